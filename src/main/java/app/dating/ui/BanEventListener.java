/*
 * Listens for a socket event whose payload names an account by "mail". When that mail equals the
 * one saved in the activity's preferences, it resets the stored login state and restarts the task
 * at VideoGiris. The socket library may call listeners off the main thread, so the work is posted
 * to the main looper before any preference, intent or activity call.
 */
package app.dating.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.altalin.dating.Mesaj;
import com.altalin.dating.VideoGiris;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

public class BanEventListener implements Emitter.Listener {
    public final Mesaj activity;

    public BanEventListener(Mesaj activity) {
        this.activity = activity;
    }

    @Override
    public void call(final Object... args) {
        // Starting an activity and finishing the task must happen on the main thread, so the
        // handler is bound to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject data = (JSONObject) args[0];
                try {
                    String eposta = data.getString("mail");
                    // equals is called on the payload's value, so a missing stored mail (null)
                    // just fails the match.
                    if (eposta.equals(activity.prefs.getString("mail", null))) {
                        Log.d("ban", data.getString("mail"));
                        // Both branches do the same reset: "giris" becomes 0, "mail" becomes null,
                        // and VideoGiris is started.
                        if (activity.prefs.getInt("giris", 0) == 2) {
                            activity.prefs.edit().putInt("giris", 0).apply();
                            activity.prefs.edit().putString("mail", null).apply();
                            Intent i = new Intent(activity, VideoGiris.class);
                            activity.startActivity(i);
                            // finishAffinity closes this activity and those below it in the task,
                            // so back cannot return to the logged-in screens.
                            activity.finishAffinity();

                        } else {
                            activity.prefs.edit().putInt("giris", 0).apply();
                            activity.prefs.edit().putString("mail", null).apply();
                            Intent i = new Intent(activity, VideoGiris.class);
                            activity.startActivity(i);
                            activity.finishAffinity();
                        }
                    }
                } catch (JSONException e) {
                    // A payload without "mail" ends here and is only logged.
                    e.printStackTrace();
                }
            }
        });
    }
}
