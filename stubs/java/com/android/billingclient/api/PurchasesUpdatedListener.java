// Stand-in for Play Billing's PurchasesUpdatedListener: told the result of a buy flow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
