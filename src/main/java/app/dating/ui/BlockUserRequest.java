package app.dating.ui;

import com.altalin.dating.Mesaj;

import java.util.HashMap;
import java.util.Map;

public class BlockUserRequest extends c.b.c.x.k {
    public final Mesaj mesaj;

    public BlockUserRequest(Mesaj mesaj, int method, String url, c.b.c.q.b_2 listener, c.b.c.q.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.mesaj = mesaj;
    }

    @Override
    public Map<String, String> k() {
        Map<String, String> params = new HashMap<>();
        params.put("userid",  mesaj.senderId);
        params.put("blockid",  mesaj.receiverId);
        params.put("Content-Type","application/json; charset=utf-8");
        return params;
    }
}
