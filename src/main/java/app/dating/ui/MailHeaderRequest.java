package app.dating.ui;

import java.util.HashMap;
import java.util.Map;

public class MailHeaderRequest extends c.b.c.x.k {
    public final MatchesFragment fragment;

    public MailHeaderRequest(MatchesFragment caller, int method, String url, c.b.c.q.b_2 listener, c.b.c.q.a_2 errorListener) {
        super(method, url, listener, errorListener);
        fragment = caller;
    }

    @Override
    public Map<String, String> k() {
        Map<String, String> params = new HashMap<>();
        params.put("mail", fragment.prefs.getString("mail", null));
        params.put("Content-Type", "application/json; charset=utf-8");
        return params;
    }
}
