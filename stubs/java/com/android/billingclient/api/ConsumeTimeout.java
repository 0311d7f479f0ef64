// Stand-in for Play Billing's consume timeout: reports the timeout to the consume listener.
package com.android.billingclient.api;

public class ConsumeTimeout implements Runnable {
    private final ConsumeResponseListener listener;
    private final ConsumeParams params;

    public ConsumeTimeout(ConsumeResponseListener listener, ConsumeParams params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.onConsumeResponse(BillingResults.TIMEOUT, params.purchaseToken);
    }
}
