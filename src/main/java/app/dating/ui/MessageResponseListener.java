/*
 * Success callback for Mesaj requests; it casts the reply to a String and takes no further action.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.altalin.dating.Mesaj;

public class MessageResponseListener implements Response.Listener {
    public MessageResponseListener(Mesaj mesaj) {
    }

    @Override
    public void onResponse(Object response) {
        String response_str = (String) response;
    }
}
