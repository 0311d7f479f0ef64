/*
 * Error callback for a message-screen request that ignores the failure; the activity argument is
 * not kept.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.Mesaj;

public class MessageErrorListener implements Response.ErrorListener {

    public MessageErrorListener(Mesaj activity) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
