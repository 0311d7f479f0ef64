// Stand-in for Play Billing's ConsumeResponseListener (obfuscated c.b.a.a.g): told the result of a consume.
package c.b.a.a;

public interface g_2 {
    void a(e_2 result, String purchaseToken);
}
