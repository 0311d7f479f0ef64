/*
 * Supplies the form fields for the claim POST. Volley calls getParams when it builds the body;
 * this returns the stored mail, the item id given by the caller, and a Content-Type entry.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class ClaimRequest extends StringRequest {

    public final String opulenId;
    public final OpucukFragment fragment;

    public ClaimRequest(OpucukFragment fragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String opulenId) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
        this.opulenId = opulenId;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params  = new HashMap<>();
        // Reads the "mail" preference; this is null when nothing is stored.
        params.put("mail", fragment.prefs.getString("mail",null));
        params.put("opulenid", opulenId);
        // This entry travels as a form field in the body, since it sits in the params map.
        params.put("Content-Type","application/json; charset=utf-8");

        return params;
    }
}
