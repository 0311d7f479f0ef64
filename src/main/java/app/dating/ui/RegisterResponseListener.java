/*
 * Maps the registration reply's "durum" code to an outcome. A code of 0 shows the
 * already-registered toast and 2 the enter-a-valid-mail toast. Any other value logs the user in by
 * storing giris=1 and the typed mail, then replaces the task with MainActivity. The kalp progress
 * view is hidden on every path, including a parse failure.
 */
package app.dating.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.altalin.dating.Kaydol;
import com.altalin.dating.MainActivity;
import com.altalin.dating.R;

import org.json.JSONObject;

public class RegisterResponseListener implements Response.Listener {

    public final Kaydol activity;

    public RegisterResponseListener(Kaydol activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String sonuc = (String) response;
        try {

            JSONObject jsonArray = new JSONObject(sonuc);
            int durum = jsonArray.getInt("durum");

            if (durum == 0) {
                Toast.makeText(activity, activity.getString(R.string.kayitli_mail), Toast.LENGTH_SHORT).show();
                activity.kalp.setVisibility(View.GONE);
            } else {
                // For example, {"durum":2} stops here, while {"durum":1}, or any value other than
                // 0 and 2, goes on to the login branch.
                if (durum == 2) {
                    Toast.makeText(activity, activity.getString(R.string.gecerli_mail_giriniz), Toast.LENGTH_SHORT).show();
                    activity.kalp.setVisibility(View.GONE);
                } else {
                    activity.prefs.edit().putInt("giris", 1).apply();
                    // As with login, the saved mail is the text from the form field, not a value
                    // sent back by the server.
                    activity.prefs.edit().putString("mail", activity.mail.getText().toString()).apply();
                    activity.kalp.setVisibility(View.GONE);
                    Intent i = new Intent(activity, MainActivity.class);
                    activity.startActivity(i);
                    // Closes the registration screen and everything below it, so back does not
                    // return to the form.
                    activity.finishAffinity();
                }

            }

        } catch (Exception e) {
            // Bad JSON or a missing "durum" leaves the user on the form.
            e.printStackTrace();
            activity.kalp.setVisibility(View.GONE);
        }
    }
}
