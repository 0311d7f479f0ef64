// Stand-in for Play Billing's ConsumeParams (obfuscated c.b.a.a.f): the purchase token to consume.
package c.b.a.a;

public class f_2 {
    public String a;
}
