/*
 * Turns the login reply into navigation. A "durum" of 0 means the credentials were refused, so a
 * toast is shown and the button re-enabled. Any other value stores giris=1 and the typed mail in
 * preferences, then replaces the task with MainActivity.
 */
package app.dating.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.altalin.dating.Giris;
import com.altalin.dating.MainActivity;
import com.altalin.dating.R;

import org.json.JSONObject;

public class LoginResponseListener implements Response.Listener {

    public final Giris activity;

    public LoginResponseListener(Giris activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String sonuc = (String) response;
        try {

            JSONObject jsonArray = new JSONObject(sonuc);
            int durum = jsonArray.getInt("durum");

            // Only 0 counts as failure; any other number, such as 1 or 2, takes the success path.
            if(durum==0) {
                Toast.makeText(activity, activity.getString(R.string.yanlis_giris), Toast.LENGTH_SHORT).show();
                activity.heartAnimation.setVisibility(View.GONE);
                activity.loginButton.setEnabled(true);
            } else {
                activity.prefs.edit().putInt("giris", 1).apply();
                // The saved mail is the text the user typed, not a value taken from the server
                // reply.
                activity.prefs.edit().putString("mail", activity.mailText.getText().toString()).apply();
                activity.heartAnimation.setVisibility(View.GONE);

                Intent i = new Intent(activity, MainActivity.class);
                activity.startActivity(i);
                // Closes the login screen and everything below it, so back does not return there.
                activity.finishAffinity();

            }

        } catch (Exception e) {
            // A reply that is not JSON, or lacks "durum", leaves the user on the login screen with
            // the button usable again.
            e.printStackTrace();
            activity.heartAnimation.setVisibility(View.GONE);
            activity.loginButton.setEnabled(true);
        }
    }
}
