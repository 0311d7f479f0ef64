// Stand-in for Play Billing's PurchasesUpdatedListener (obfuscated c.b.a.a.h): told the result of a buy flow.
package c.b.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface h_2 {
    void h(e_2 result, List<Purchase> purchases);
}
