// Stand-in for Play Billing's BillingFlowParams (obfuscated c.b.a.a.d): the parameters of a buy flow.
package c.b.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class d_2 {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public int e;
    public ArrayList<SkuDetails> f;
    public boolean g;
}
