/*
 * Error callback for Mesaj requests that ignores the Volley failure and keeps no reference to the
 * screen.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.Mesaj;

public class MessageErrorListener3 implements Response.ErrorListener {
    public MessageErrorListener3(Mesaj mesaj) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
