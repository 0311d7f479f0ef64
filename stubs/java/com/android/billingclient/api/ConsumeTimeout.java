// Stand-in for Play Billing's consume timeout (obfuscated c.b.a.a.v): reports the timeout to the consume listener.
package c.b.a.a;

public class v implements Runnable {
    private final g_2 listener;
    private final f_2 params;

    public v(g_2 listener, f_2 params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.a(n.k, params.a);
    }
}
