// Stand-in for Play Billing's product query timeout (obfuscated c.b.a.a.w): reports the timeout to the listener.
package c.b.a.a;

public class w implements Runnable {
    private final i_2 listener;

    public w(i_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(n.k, null);
    }
}
