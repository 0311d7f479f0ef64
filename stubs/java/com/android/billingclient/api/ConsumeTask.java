// Stand-in for Play Billing's consume task: the store consumes a purchase it sold and
// answers OK with its token (ITEM_NOT_OWNED for a token it does not know).
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public class ConsumeTask implements Callable<Void> {
    private final BillingClientImpl client;
    private final ConsumeParams params;
    private final ConsumeResponseListener listener;

    public ConsumeTask(BillingClientImpl client, ConsumeParams params, ConsumeResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        BillingResult result = client.owned.remove(params.purchaseToken) ? BillingResults.of(0, "") : BillingResults.of(8, "Item not owned.");
        client.c_4.post(() -> listener.onConsumeResponse(result, params.purchaseToken));
        return null;
    }
}
