/*
 * String request for UyeDetay that sends the stored mail together with the screen's emptyText
 * field as opulenid.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.altalin.dating.UyeDetay;

import java.util.HashMap;
import java.util.Map;

public class MemberDetailRequest extends StringRequest {
    public final UyeDetay uyeDetay;

    public MemberDetailRequest(UyeDetay uyeDetay, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.uyeDetay = uyeDetay;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Both values are read from UyeDetay when Volley builds the body, not when the request
        // object is created, so changes made before sending are picked up.
        params.put("mail", uyeDetay.preferences.getString("mail", null));
        params.put("opulenid", uyeDetay.emptyText);
        params.put("Content-Type","application/json; charset=utf-8");
        return params;
    }
}
