/*
 * Volley error callback that takes no action: it does not store the Mesaj argument and discards
 * errors.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.Mesaj;

public class MessageErrorListener2 implements Response.ErrorListener {
    public MessageErrorListener2(final Mesaj mesaj) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
