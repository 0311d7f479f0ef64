/*
 * String request that uploads a chat image; its body holds the sender and receiver ids from Mesaj,
 * the kimlik extra of the intent that started Mesaj, and the encoded image.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.altalin.dating.Mesaj;

import java.util.HashMap;
import java.util.Map;

public class ImageUploadRequest extends StringRequest {
    public final Mesaj mesaj;

    public ImageUploadRequest(Mesaj mesaj, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.mesaj = mesaj;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("gonderen", mesaj.senderId);
        params.put("alici", mesaj.receiverId);
        // Precondition: Mesaj must have been started with extras that include kimlik, as the
        // message button of UyeDetay does.
        params.put("kimlik", mesaj.getIntent().getExtras().getString("kimlik"));
        params.put("resim", mesaj.encodedImage);
        params.put("Content-Type", "application/json; charset=utf-8");
        return params;
    }
}
