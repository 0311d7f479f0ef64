/*
 * Handles a failed registration request by hiding the kalp progress view and showing the system
 * warning toast; the form keeps its contents.
 */
package app.dating.ui;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.Kaydol;
import com.altalin.dating.R;

public class RegisterErrorListener implements Response.ErrorListener {
    public final Kaydol activity;

    public RegisterErrorListener(Kaydol activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.kalp.setVisibility(View.GONE);
        Toast.makeText(activity, activity.getString(R.string.sistem_uyarisi), Toast.LENGTH_SHORT).show();
    }
}
