package app.dating.ui;

import java.util.HashMap;
import java.util.Map;

public class ProfileRequest extends c.b.c.x.k {

    public final UserListFragment screen;

    public ProfileRequest(UserListFragment screen, int method, String url, c.b.c.q.b_2 listener, c.b.c.q.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.screen = screen;
    }

    @Override
    public Map<String, String> k() {
        Map<String, String> params = new HashMap<>();
        params.put("mail", screen.preferences.getString("mail",null));
        params.put("cinsiyet", screen.countryFilter);
        params.put("ulke", screen.sortFilter);
        params.put("k_yas", screen.genderFilter);
        params.put("b_yas", screen.maritalStatusFilter);
        params.put("Content-Type","application/json; charset=utf-8");
        return params;
    }
}
