/*
 * Receives Volley errors for the Mesaj screen and drops them, with no log and no message. The
 * constructor argument is not kept.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.Mesaj;

public class IgnoreChatErrorListener implements Response.ErrorListener {

    public IgnoreChatErrorListener(Mesaj chatActivity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
