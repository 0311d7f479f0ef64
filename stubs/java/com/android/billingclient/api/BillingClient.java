// Stand-in for Play Billing's BillingClient: the client type the app holds.
package com.android.billingclient.api;

public abstract class BillingClient {
    public abstract void startConnection(BillingClientStateListener listener);
}
