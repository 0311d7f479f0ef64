// Stand-in for Play Billing's product query task: the stand-in store knows every product
// id it is asked for and answers their details to the listener on the main thread.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SkuDetailsTask implements Callable<Void> {
    private final BillingClientImpl client;
    private final String type;
    private final List<QueriedSku> skus;
    private final SkuDetailsResponseListener listener;

    public SkuDetailsTask(BillingClientImpl client, String type, List<QueriedSku> skus, SkuDetailsResponseListener listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() throws JSONException {
        List<SkuDetails> details = new ArrayList<>();
        for (QueriedSku sku : skus) {
            details.add(new SkuDetails(new JSONObject().put("productId", sku.productId).put("type", type).toString()));
        }
        client.c_4.post(() -> listener.onSkuDetailsResponse(BillingResults.of(0, ""), details));
        return null;
    }
}
