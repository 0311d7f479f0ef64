/*
 * Error listener for Duzenle requests that drops every VolleyError without any visible effect; the
 * screen argument is not kept.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.Duzenle;

public class SilentDuzenleErrorListener2 implements Response.ErrorListener {

    public SilentDuzenleErrorListener2(Duzenle screen) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Errors are ignored.
    }
}
