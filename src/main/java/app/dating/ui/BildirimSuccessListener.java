/*
 * Parses the reply to the notification setting as JSON and shows the sistem_uyarisi toast unless
 * durum is 1.
 */
package app.dating.ui;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.altalin.dating.Ayarlar;
import com.altalin.dating.R;

import org.json.JSONObject;

/** The server's answer to the notification switch: silent when stored, a toast when refused. */
public class BildirimSuccessListener implements Response.Listener<String> {
    public final Ayarlar activity;

    public BildirimSuccessListener(Ayarlar activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // A body that is not JSON, or that lacks an integer durum, lands in the catch and is only
        // logged, with no toast.
        try {
            // For example, durum 0 shows the toast and durum 1 passes silently.
            if (new JSONObject(response).getInt("durum") != 1) {
                Toast.makeText(activity, activity.getString(R.string.sistem_uyarisi), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.w("Ayarlar", "Bildirim answer not understood: " + response, e);
        }
    }
}
