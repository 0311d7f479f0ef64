// Stand-in for Play Billing's BillingClientStateListener (obfuscated c.b.a.a.c): told when the connection is set up.
package c.b.a.a;

public interface c_2 {
    void a(e_2 result);
}
