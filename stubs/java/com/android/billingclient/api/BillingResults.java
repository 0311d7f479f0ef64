// Stand-in for Play Billing's result constants: the results the client reports on failures.
package com.android.billingclient.api;

public class BillingResults {
    public static final BillingResult EMPTY_SKU_TYPE = of(5, "SKU type can't be empty.");
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = of(-2, "Client does not support extra params.");
    public static final BillingResult OFFER_ID_TOKENS_NOT_SUPPORTED = of(-2, "Client does not support offer id tokens.");
    public static final BillingResult SERVICE_DISCONNECTED = of(-1, "Service connection is disconnected.");
    public static final BillingResult TIMEOUT = of(-3, "Timeout communicating with service.");
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = of(-2, "Client does not support subscriptions.");
    public static final BillingResult MULTI_ITEM_PURCHASES_NOT_SUPPORTED = of(-2, "Client does not support multi-item purchases.");

    static BillingResult of(int code, String message) {
        BillingResult result = new BillingResult();
        result.responseCode = code;
        result.debugMessage = message;
        return result;
    }
}
