package app.dating.ui;

import com.altalin.dating.UyeDetay;

import java.util.HashMap;
import java.util.Map;

public class MemberDetailRequest extends c.b.c.x.k {
    public final UyeDetay uyeDetay;

    public MemberDetailRequest(UyeDetay uyeDetay, int method, String url, c.b.c.q.b_2 listener, c.b.c.q.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.uyeDetay = uyeDetay;
    }

    @Override
    public Map<String, String> k() {
        Map<String, String> params = new HashMap<>();
        params.put("mail", uyeDetay.preferences.getString("mail", null));
        params.put("opulenid", uyeDetay.emptyText);
        params.put("Content-Type","application/json; charset=utf-8");
        return params;
    }
}
