/*
 * Handles the string reply of a VideoGiris request by parsing it as JSON and acting on "durum".
 * Values 0 and 3 show a toast and hide heartAnimation. Value 1 hands over to
 * VideoGiris.completeLogin with the stored mail. Any other value writes preferences and starts
 * MainActivity, closing the screens below it.
 */
package app.dating.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.altalin.dating.MainActivity;
import com.altalin.dating.R;
import com.altalin.dating.VideoGiris;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseHandler implements Response.Listener {
    public final VideoGiris activity;
    public final String mail;

    public LoginResponseHandler(VideoGiris videoGiris, String str) {
        activity = videoGiris;
        mail = str;
    }

    @Override
    public void onResponse(Object response) {
        String uyemesaj = (String) response;
        try {
            JSONObject obj = new JSONObject(uyemesaj);
            // The raw reply is printed to standard output, which Android sends to logcat.
            System.out.println(uyemesaj);
            int result = obj.getInt("durum");

            if (result == 0) {
                Toast.makeText(activity, activity.getString(R.string.kayitli_mail), Toast.LENGTH_SHORT).show();
                activity.heartAnimation.setVisibility(View.GONE);
            } else if (result == 1) {
                VideoGiris.completeLogin(activity, mail);
            } else if (result == 3) {
                Toast.makeText(activity, activity.getString(R.string.hesabiniz_banli), Toast.LENGTH_SHORT).show();
                activity.heartAnimation.setVisibility(View.GONE);
            } else {
                // Each of the three edit().apply() calls writes one key asynchronously. For
                // example, durum 2 stores policy 1, giris 2 and the mail before MainActivity
                // starts.
                activity.preferences.edit().putInt("policy", 1).apply();
                activity.preferences.edit().putInt("giris", 2).apply();
                activity.preferences.edit().putString("mail", mail).apply();

                activity.heartAnimation.setVisibility(View.GONE);

                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                // finishAffinity closes this activity and the ones below it in the task, so Back
                // from MainActivity does not return here.
                activity.finishAffinity();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.heartAnimation.setVisibility(View.GONE);
        }
    }
}
