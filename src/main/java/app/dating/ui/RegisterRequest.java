/*
 * Sign-up request from the Kaydol screen. Volley calls getParams when it sends, so the name, mail
 * and password are read from the form at that moment, together with the stored playerid.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.altalin.dating.Kaydol;

import java.util.HashMap;
import java.util.Map;

public class RegisterRequest extends StringRequest {
  public final Kaydol activity;

  public RegisterRequest(Kaydol activity, int method, String url,
                        Response.Listener<String> listener,
                        Response.ErrorListener errorListener) {
    super(method, url, listener, errorListener);
    this.activity = activity;
  }

  @Override
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<String, String>();
    params.put("isim", activity.isim.getText().toString());
    params.put("mail", activity.mail.getText().toString());
    params.put("sifre", activity.sifre.getText().toString());
    params.put("onesignal", activity.playerid);
    // This entry travels as one more form field, not as an HTTP header.
    params.put("Content-Type","application/json; charset=utf-8");
    return params;
  }
}
