/*
 * Checks the Giris screen's mail and password fields. When both are non-blank, it disables the
 * login button, shows heartAnimation, and queues a LoginRequest whose outcome goes to
 * LoginResponseListener or LoginErrorListener. A blank field only raises a toast.
 */
package app.dating.ui;

import android.view.View;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import com.altalin.dating.Giris;
import com.altalin.dating.R;

public class LoginClickListener implements View.OnClickListener {
    public final Giris loginActivity;

    public LoginClickListener(Giris giris) {
        loginActivity = giris;
    }
    @Override
    public void onClick(View v) {
        // Trimmed length is checked, so input made only of spaces counts as empty. Mail is checked
        // first, so with both fields empty only R.string.mail_giriniz appears.
        if (loginActivity.mailText.getText().toString().trim().length() > 0) {
            if (loginActivity.passwordText.getText().toString().trim().length() > 0) {
                // Disabling the button keeps repeat taps from queuing a second request. Nothing in
                // this method enables it again.
                loginActivity.loginButton.setEnabled(false);
                loginActivity.heartAnimation.setVisibility(View.VISIBLE);

                loginActivity.heartAnimation.setVisibility(View.VISIBLE);
                Request signUp = new LoginRequest(loginActivity,
                        1,
                        "https://api.example/api.php?param=UyeGiris",
                        new LoginResponseListener(loginActivity),
                        new LoginErrorListener(loginActivity));

                // Sets an initial timeout of 100000 ms with at most one retry.
                signUp.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
                // Uses the activity's own requestQueue instead of creating a new one.
                loginActivity.requestQueue.add(signUp);
            } else {
                Toast.makeText(loginActivity, loginActivity.getString(R.string.sifre_giriniz), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(loginActivity, loginActivity.getString(R.string.mail_giriniz), Toast.LENGTH_SHORT).show();
        }
    }
}
