// Stand-in for Play Billing's buy intent task with extra params: the stand-in store has
// no use for the extra params and answers as BuyIntentTask does.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class BuyIntentExtraParamsTask implements Callable<Bundle> {
    private final BuyIntentTask task;

    public BuyIntentExtraParamsTask(BillingClientImpl client, int apiVersion, SkuDetails sku, String type, BillingFlowParams params, Bundle extraParams) {
        this.task = new BuyIntentTask(client, sku, type);
    }

    @Override
    public Bundle call() {
        return task.call();
    }
}
