/*
 * String request used by UserListFragment to fetch members; it sends the stored mail and the
 * caller's number as numara in the form body.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class NewMemberRequest extends StringRequest {
    public final UserListFragment memberScreen;
    /**
     * Fixed at construction, so later changes to the fragment's state don't alter a queued
     * request; for example, 3 is sent as "3".
     */
    public final int number;

    public NewMemberRequest(UserListFragment memberScreen, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, int number) {
        super(method, url, listener, errorListener);
        this.memberScreen = memberScreen;
        this.number = number;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("mail", memberScreen.prefs.getString("mail", null));
        params.put("numara", String.valueOf(number));
        params.put("Content-Type","application/json; charset=utf-8");
        return params;
    }
}
