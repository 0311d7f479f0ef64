/*
 * Handles a failed login request by hiding the heart progress animation, enabling the login button
 * again so the user can retry, and showing a short system warning toast.
 */
package app.dating.ui;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.Giris;
import com.altalin.dating.R;

public class LoginErrorListener implements Response.ErrorListener {
    public final Giris activity;

    public LoginErrorListener(Giris activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.heartAnimation.setVisibility(View.GONE);
        activity.loginButton.setEnabled(true);
        Toast.makeText(activity, activity.getString(R.string.sistem_uyarisi), Toast.LENGTH_SHORT).show();
    }
}
