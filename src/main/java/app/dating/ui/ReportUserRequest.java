/*
 * Volley string request held by UyeDetay that supplies its form fields when Volley builds the
 * body. It sends the stored mail preference and the profile id that ProfileLoadCallback saved in
 * emptyText.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.altalin.dating.UyeDetay;

import java.util.HashMap;
import java.util.Map;

public class ReportUserRequest extends StringRequest {

    public final UyeDetay detay;

    public ReportUserRequest(UyeDetay detay, int method, String url, Response.Listener response, Response.ErrorListener error) {
        super(method, url, response, error);
        this.detay = detay;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // This is null when the preferences hold no mail key.
        params.put("mail",detay.preferences.getString("mail",null));
        params.put("reportid",detay.emptyText); // id si
        params.put("Content-Type", "application/json; charset=utf-8");
        return params;
    }

}
