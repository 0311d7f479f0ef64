/*
 * Volley string request whose form parameters name the blocking and the blocked user, taken from
 * the Mesaj it is given. The response and error go to the supplied listeners.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.altalin.dating.Mesaj;

import java.util.HashMap;
import java.util.Map;

public class BlockRequest extends StringRequest {
    public final Mesaj mesaj;

    public BlockRequest(final Mesaj mesaj, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.mesaj = mesaj;
    }

    /**
     * Volley reads this when it builds the request body, so the ids come from Mesaj at send time,
     * not at construction.
     */
    @Override
    public Map<String, String> getParams() {
        final Map<String, String> headers = new HashMap<>();
        headers.put("userid", mesaj.senderId);
        headers.put("blockid", mesaj.receiverId);
        headers.put("Content-Type", "application/json; charset=utf-8");
        return headers;
    }
}
