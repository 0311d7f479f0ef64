// Stand-in for Play Billing's SkuDetailsResponseListener (obfuscated c.b.a.a.i): told the queried products.
package c.b.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface i_2 {
    void a(e_2 result, List<SkuDetails> skuDetails);
}
