// Stand-in for Play Billing's BillingResult (obfuscated c.b.a.a.e): a response code and a debug message.
package c.b.a.a;

public class e_2 {
    public int a;
    public String b;
}
