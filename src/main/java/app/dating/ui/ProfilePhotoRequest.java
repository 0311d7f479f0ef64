/*
 * String request for the Duzenle screen that uploads a profile photo. The form body carries the
 * stored mail, the screen's photoData as resim and photoIndex as resim_no.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.altalin.dating.Duzenle;

import java.util.HashMap;
import java.util.Map;

public class ProfilePhotoRequest extends StringRequest {
    public final Duzenle duzenle;

    public ProfilePhotoRequest(Duzenle duzenle, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.duzenle = duzenle;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("mail", duzenle.prefs.getString("mail", null));
        params.put("resim", duzenle.photoData);
        // Both photo fields are read when Volley builds the body, so they must be set on Duzenle
        // before sending and left unchanged until then; photoIndex 2 is sent as "2".
        params.put("resim_no", String.valueOf(duzenle.photoIndex));
        params.put("Content-Type","application/json; charset=utf-8");
        return params;
    }
}
