/*
 * String request whose form body carries two fields: the mail stored in the app's private
 * preferences and the status string given to the constructor.
 */
package app.dating.ui;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.altalin.dating.Ayarlar;

import java.util.HashMap;
import java.util.Map;

/** Sends the notification setting ("1" on, "0" off) of the logged-in member. */
public class BildirimRequest extends StringRequest {
    public final Ayarlar activity;
    public final String status;

    public BildirimRequest(Ayarlar activity, int method, String url, Response.Listener<String> listener,
                           Response.ErrorListener errorListener, String status) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.status = status;
    }

    /**
     * Volley reads this map only for methods that carry a body, such as POST, and encodes it as
     * form fields.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The mail is looked up when Volley builds the body rather than at construction, so it is
        // whatever is stored at send time; if no mail is stored, the default given here is sent.
        params.put("mail", activity.getSharedPreferences("com.altalin.dating", Context.MODE_PRIVATE).getString("mail", ""));
        params.put("bildirim", status);
        return params;
    }
}
