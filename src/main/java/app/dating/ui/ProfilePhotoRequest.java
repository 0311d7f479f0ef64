package app.dating.ui;

import com.altalin.dating.Duzenle;

import java.util.HashMap;
import java.util.Map;

public class ProfilePhotoRequest extends c.b.c.x.k {
    public final Duzenle duzenle;

    public ProfilePhotoRequest(Duzenle duzenle, int method, String url, c.b.c.q.b_2 listener, c.b.c.q.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.duzenle = duzenle;
    }

    @Override
    public Map<String, String> k() {
        Map<String, String> params = new HashMap<>();
        params.put("mail", duzenle.prefs.getString("mail", null));
        params.put("resim", duzenle.photoData);
        params.put("resim_no", String.valueOf(duzenle.photoIndex));
        params.put("Content-Type","application/json; charset=utf-8");
        return params;
    }
}
