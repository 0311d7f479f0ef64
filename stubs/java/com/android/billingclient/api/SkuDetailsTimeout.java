// Stand-in for Play Billing's product query timeout: reports the timeout to the listener.
package com.android.billingclient.api;

public class SkuDetailsTimeout implements Runnable {
    private final SkuDetailsResponseListener listener;

    public SkuDetailsTimeout(SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(BillingResults.TIMEOUT, null);
    }
}
