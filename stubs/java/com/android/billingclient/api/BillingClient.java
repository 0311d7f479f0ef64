// Stand-in for Play Billing's BillingClient (obfuscated c.b.a.a.a): the client type the app holds.
package c.b.a.a;

public abstract class a_2 {
    public abstract void startConnection(c_2 listener);
}
