/*
 * String request from the Mesaj screen that sends the stored mail together with the screen's
 * receiverId as reportid.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.altalin.dating.Mesaj;

import java.util.HashMap;
import java.util.Map;

public class ReportRequest extends StringRequest {
    public final Mesaj messageScreen;

    public ReportRequest(Mesaj messageScreen, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.messageScreen = messageScreen;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("mail", messageScreen.prefs.getString("mail", null));
        // Read when Volley builds the body, so the receiverId current at send time is used, not
        // the one present when the request was created.
        params.put("reportid", messageScreen.receiverId);
        params.put("Content-Type","application/json; charset=utf-8");
        return params;
    }
}
