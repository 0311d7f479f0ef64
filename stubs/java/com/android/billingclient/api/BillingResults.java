// Stand-in for Play Billing's result constants: the results the client reports on failures.
package com.android.billingclient.api;

public class BillingResults {
    public static final BillingResult e = a(5, "SKU type can't be empty.");
    public static final BillingResult f = a(-2, "Client does not support extra params.");
    public static final BillingResult g = a(-2, "Client does not support offer id tokens.");
    public static final BillingResult j = a(-1, "Service connection is disconnected.");
    public static final BillingResult k = a(-3, "Timeout communicating with service.");
    public static final BillingResult l = a(-2, "Client does not support subscriptions.");
    public static final BillingResult m = a(-2, "Client does not support multi-item purchases.");

    static BillingResult a(int code, String message) {
        BillingResult result = new BillingResult();
        result.a = code;
        result.b = message;
        return result;
    }
}
