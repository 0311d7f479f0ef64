/*
 * Volley error callback that takes no action: it discards the Duzenle argument, so failures change
 * nothing on screen.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.Duzenle;

public class ProfileErrorListener implements Response.ErrorListener {
    public ProfileErrorListener(final Duzenle duzenle) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
