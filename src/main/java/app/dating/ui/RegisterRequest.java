package app.dating.ui;

import com.altalin.dating.Kaydol;

import java.util.HashMap;
import java.util.Map;

public class RegisterRequest extends c.b.c.x.k {
  public final Kaydol activity;

  public RegisterRequest(Kaydol activity, int method, String url,
                        c.b.c.q.b_2 listener,
                        c.b.c.q.a_2 errorListener) {
    super(method, url, listener, errorListener);
    this.activity = activity;
  }

  @Override
  public Map<String, String> k() {
    Map<String, String> params = new HashMap<String, String>();
    params.put("isim", activity.nameField.getText().toString());
    params.put("mail", activity.emailField.getText().toString());
    params.put("sifre", activity.passwordField.getText().toString());
    params.put("onesignal", activity.playerId);
    params.put("Content-Type","application/json; charset=utf-8");
    return params;
  }
}
