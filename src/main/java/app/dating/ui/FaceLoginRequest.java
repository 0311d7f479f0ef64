/*
 * String request that sends four values taken at construction as form fields: mail, id, resim and
 * isim.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.altalin.dating.VideoGiris;

import java.util.HashMap;
import java.util.Map;

/** Google sign-in on the app's server: mail, Google id, photo URL and name of the chosen account. */
public class FaceLoginRequest extends StringRequest {
    public final VideoGiris activity;
    public final String mail;
    public final String id;
    public final String photo;
    public final String name;

    public FaceLoginRequest(VideoGiris activity, int method, String url, Response.Listener<String> listener,
                            Response.ErrorListener errorListener, String mail, String id, String photo, String name) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.mail = mail;
        this.id = id;
        this.photo = photo;
        this.name = name;
    }

    @Override
    public Map<String, String> getParams() {
        // Keys are the server's field names: resim carries the photo value and isim the name value
        // passed to the constructor, each sent exactly as given.
        Map<String, String> params = new HashMap<>();
        params.put("mail", mail);
        params.put("id", id);
        params.put("resim", photo);
        params.put("isim", name);
        return params;
    }
}
