/*
 * Error callback for UyeDetay requests; Volley failures are dropped and the screen argument is
 * never stored.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.UyeDetay;

public class ProfileSaveErrorListener implements Response.ErrorListener {
    public ProfileSaveErrorListener(UyeDetay uyeDetay) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
