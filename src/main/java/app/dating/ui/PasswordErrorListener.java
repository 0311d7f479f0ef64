/*
 * Volley error callback for Sifre that hides the kalp indicator and shows the sistem_uyarisi
 * toast, the same as the durum 0 path in PasswordChangeListener.
 */
package app.dating.ui;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.R;
import com.altalin.dating.Sifre;

public class PasswordErrorListener implements Response.ErrorListener {
    public final Sifre activity;

    public PasswordErrorListener(final Sifre sifre) {
        this.activity = sifre;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.kalp.setVisibility(View.GONE);
        Toast.makeText(activity, activity.getString(R.string.sistem_uyarisi), Toast.LENGTH_SHORT).show();
    }
}
