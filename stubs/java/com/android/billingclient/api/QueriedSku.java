// Stand-in for Play Billing's product id wrapper of a product query (obfuscated c.b.a.a.o).
package c.b.a.a;

public class o {
    public final String a;

    public o(String a) {
        this.a = a;
    }
}
