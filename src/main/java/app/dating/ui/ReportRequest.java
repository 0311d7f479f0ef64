package app.dating.ui;

import com.altalin.dating.Mesaj;

import java.util.HashMap;
import java.util.Map;

public class ReportRequest extends c.b.c.x.k {
    public final Mesaj messageScreen;

    public ReportRequest(Mesaj messageScreen, int method, String url, c.b.c.q.b_2 listener, c.b.c.q.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.messageScreen = messageScreen;
    }

    @Override
    public Map<String, String> k() {
        Map<String, String> params = new HashMap<>();
        params.put("mail", messageScreen.prefs.getString("mail", null));
        params.put("reportid", messageScreen.receiverId);
        params.put("Content-Type","application/json; charset=utf-8");
        return params;
    }
}
