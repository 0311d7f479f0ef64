/*
 * Builds the login POST form. Volley calls getParams when it writes the body, so the mail and
 * password are read from the activity's text fields at send time, not when the request is built.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.altalin.dating.Giris;

import java.util.HashMap;
import java.util.Map;

public class LoginRequest extends StringRequest {

    public final Giris activity;

    public LoginRequest(Giris activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params  = new HashMap<>();
        params.put("mail", activity.mailText.getText().toString());
        params.put("sifre", activity.passwordText.getText().toString());

        // Content-Type is sent as one more form field alongside the credentials.
        params.put("Content-Type","application/json; charset=utf-8");

        return params;
    }
}
