package app.dating.ui;

import java.util.HashMap;
import java.util.Map;

public class NewMemberRequest extends c.b.c.x.k {
    public final UserListFragment memberScreen;
    public final int number;

    public NewMemberRequest(UserListFragment memberScreen, int method, String url, c.b.c.q.b_2 listener, c.b.c.q.a_2 errorListener, int number) {
        super(method, url, listener, errorListener);
        this.memberScreen = memberScreen;
        this.number = number;
    }

    @Override
    public Map<String, String> k() {
        Map<String, String> params = new HashMap<>();
        params.put("mail", memberScreen.preferences.getString("mail", null));
        params.put("numara", String.valueOf(number));
        params.put("Content-Type","application/json; charset=utf-8");
        return params;
    }
}
