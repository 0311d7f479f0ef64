// Stand-in for Play Billing's consume task (obfuscated c.b.a.a.r): the store consumes a purchase it sold and
// answers OK with its token (ITEM_NOT_OWNED for a token it does not know).
package c.b.a.a;

import java.util.concurrent.Callable;

public class r implements Callable<Void> {
    private final b_2 client;
    private final f_2 params;
    private final g_2 listener;

    public r(b_2 client, f_2 params, g_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        e_2 result = client.owned.remove(params.a) ? n.a(0, "") : n.a(8, "Item not owned.");
        client.c_4.post(() -> listener.a(result, params.a));
        return null;
    }
}
