// Stand-in for Play Billing's Purchase: a bought product, its data (productId, purchaseToken) in the JSON c.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }
}
