/*
 * Volley string request that blocks a user: its form parameters send a Mesaj screen's senderId as
 * userid and its receiverId as blockid, read when Volley asks for the body.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.altalin.dating.Mesaj;

import java.util.HashMap;
import java.util.Map;

public class BlockUserRequest extends StringRequest {
    public final Mesaj mesaj;

    public BlockUserRequest(Mesaj mesaj, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.mesaj = mesaj;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userid",  mesaj.senderId);
        params.put("blockid",  mesaj.receiverId);
        // Content-Type goes in here as a form field, not as a request header.
        params.put("Content-Type","application/json; charset=utf-8");
        return params;
    }
}
