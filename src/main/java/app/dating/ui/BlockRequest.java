package app.dating.ui;

import com.altalin.dating.Mesaj;

import java.util.HashMap;
import java.util.Map;

public class BlockRequest extends c.b.c.x.k {
    public final Mesaj mesaj;

    public BlockRequest(final Mesaj mesaj, int method, String url, c.b.c.q.b_2 listener, c.b.c.q.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.mesaj = mesaj;
    }

    @Override
    public Map<String, String> k() {
        final Map<String, String> headers = new HashMap<>();
        headers.put("userid", mesaj.senderId);
        headers.put("blockid", mesaj.receiverId);
        headers.put("Content-Type", "application/json; charset=utf-8");
        return headers;
    }
}
