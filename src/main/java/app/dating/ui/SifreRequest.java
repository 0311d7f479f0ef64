/*
 * Volley string request whose form parameters are the stored mail and the text of the screen's
 * sifre1 field. Both are read when Volley builds the body, so later edits before sending are
 * picked up.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.altalin.dating.Sifre;

import java.util.HashMap;
import java.util.Map;

public class SifreRequest extends StringRequest {
    public final Sifre sifre;

    public SifreRequest(Sifre sifre, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.sifre = sifre;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // With no "mail" saved in prefs, the value put here is null.
        params.put("mail", sifre.prefs.getString("mail",null));
        params.put("sifre", sifre.sifre1.getText().toString());
        params.put("Content-Type","application/json; charset=utf-8");
        return params;
    }
}
