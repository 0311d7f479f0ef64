package app.dating.ui;

import com.altalin.dating.Mesaj;

import java.util.HashMap;
import java.util.Map;

public class SendMessageRequest extends c.b.c.x.k {
  public final Mesaj activity;

  public SendMessageRequest(Mesaj activity, int method, String url,
                        c.b.c.q.b_2 listener,
                        c.b.c.q.a_2 errorListener) {
    super(method, url, listener, errorListener);
    this.activity = activity;
  }

  @Override
  public Map<String, String> k() {
    Map<String, String> params = new HashMap<String, String>();
    params.put("gonderen", activity.senderId);
    params.put("alici", activity.receiverId);
    params.put("Content-Type","application/json; charset=utf-8");
    return params;
  }
}
