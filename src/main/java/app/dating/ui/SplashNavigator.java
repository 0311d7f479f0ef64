/*
 * Runnable that picks the splash screen's next step from the "giris" pref. A value above 0 opens
 * MainActivity, closes the whole task with finishAffinity, and then starts OneSignal with the app
 * id. A missing value defaults to 0, which opens VideoGiris and closes only the splash.
 */
package app.dating.ui;

import android.content.Intent;

import com.altalin.dating.MainActivity;
import com.altalin.dating.R;
import com.altalin.dating.Splash;
import com.altalin.dating.VideoGiris;
import com.onesignal.OneSignal;

public class SplashNavigator implements Runnable {

    public final Splash splash;

    public SplashNavigator(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        if(splash.prefs.getInt("giris", 0) > 0){
            splash.startActivity(new Intent(splash, MainActivity.class));
            splash.finishAffinity();
            // OneSignal is set up only on this branch and after the activity switch, so the
            // VideoGiris path starts no push setup here.
            OneSignal.initWithContext(splash);
            OneSignal.setAppId(splash.getString(R.string.one_signal_id));
            OneSignal.getDeviceState();
        }
        else{
            splash.startActivity(new Intent(splash, VideoGiris.class));
            splash.finish();
        }
    }
}
