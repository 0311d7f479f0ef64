/*
 * Volley error callback for the notification-setting request; it only logs the failure as a
 * warning under the tag Ayarlar and shows nothing to the user.
 */
package app.dating.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.Ayarlar;

public class BildirimErrorListener implements Response.ErrorListener {
    public final Ayarlar activity;

    public BildirimErrorListener(Ayarlar activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.w("Ayarlar", "Bildirim not sent", error);
    }
}
