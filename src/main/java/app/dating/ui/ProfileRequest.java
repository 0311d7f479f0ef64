/*
 * Volley string request for a filtered member search: its form parameters are the stored mail plus
 * the fragment's gender, country and min/max age filter strings, read when Volley builds the body.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class ProfileRequest extends StringRequest {

    public final UserListFragment screen;

    public ProfileRequest(UserListFragment screen, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.screen = screen;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // With no "mail" saved in prefs, the value put here is null.
        params.put("mail", screen.prefs.getString("mail",null));
        params.put("cinsiyet", screen.genderFilter);
        params.put("ulke", screen.countryFilter);
        params.put("k_yas", screen.minAgeFilter);
        params.put("b_yas", screen.maxAgeFilter);
        params.put("Content-Type","application/json; charset=utf-8");
        return params;
    }
}
