/*
 * A StringRequest tied to a MatchesFragment. Its getParams sends the logged-in mail, read from the
 * fragment's prefs when Volley builds the body, along with a "Content-Type" entry as form
 * parameters.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class MailHeaderRequest extends StringRequest {
    public final MatchesFragment fragment;

    public MailHeaderRequest(MatchesFragment caller, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        fragment = caller;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The fragment's prefs must be set before the request is sent. getString returns null when
        // no "mail" key is stored.
        params.put("mail", fragment.prefs.getString("mail", null));
        params.put("Content-Type", "application/json; charset=utf-8");
        return params;
    }
}
