// Stand-in for Play Billing's buy intent task: the store answers OK with a BUY_INTENT,
// a PendingIntent that its buy screen (ProxyBillingActivity) sends its answer through, back to the client.
package com.android.billingclient.api;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.Callable;

public class BuyIntentTask implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final SkuDetails sku;

    public BuyIntentTask(BillingClientImpl client, SkuDetails sku, String type) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        Intent answer = new Intent(BillingClientImpl.PURCHASE_ANSWER).setPackage(client.e.getPackageName()).putExtra("productId", sku.a());
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getBroadcast(client.e, 0, answer,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
        return bundle;
    }
}
