package app.dating.ui;

import com.altalin.dating.Sifre;

import java.util.HashMap;
import java.util.Map;

public class SifreRequest extends c.b.c.x.k {
    public final Sifre sifre;

    public SifreRequest(Sifre sifre, int method, String url, c.b.c.q.b_2 listener, c.b.c.q.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.sifre = sifre;
    }

    @Override
    public Map<String, String> k() {
        Map<String, String> params = new HashMap<>();
        params.put("mail", sifre.prefs.getString("mail",null));
        params.put("sifre", sifre.newPasswordInput.getText().toString());
        params.put("Content-Type","application/json; charset=utf-8");
        return params;
    }
}
