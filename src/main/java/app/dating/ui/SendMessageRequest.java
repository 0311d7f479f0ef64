/*
 * Request used by the Mesaj screen whose body carries the sender and receiver ids, taken from the
 * activity when Volley sends it. The HTTP method, URL and reply handling come from the caller.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.altalin.dating.Mesaj;

import java.util.HashMap;
import java.util.Map;

public class SendMessageRequest extends StringRequest {
  public final Mesaj activity;

  public SendMessageRequest(Mesaj activity, int method, String url,
                        Response.Listener listener,
                        Response.ErrorListener errorListener) {
    super(method, url, listener, errorListener);
    this.activity = activity;
  }

  @Override
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<String, String>();
    params.put("gonderen", activity.senderId);
    params.put("alici", activity.receiverId);
    params.put("Content-Type","application/json; charset=utf-8");
    return params;
  }
}
