/*
 * Error listener for Mesaj requests that drops every VolleyError without any visible effect; the
 * screen argument is not kept.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.Mesaj;

public class SilentMesajErrorListener implements Response.ErrorListener {

    public SilentMesajErrorListener(Mesaj screen) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Errors are ignored.
    }
}
