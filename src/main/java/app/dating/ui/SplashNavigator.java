package app.dating.ui;

import android.content.Intent;

import com.altalin.dating.MainActivity;
import com.altalin.dating.R;
import com.altalin.dating.Splash;
import com.altalin.dating.VideoGiris;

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
            c.i.m3.C(splash);
            c.i.m3.R(splash.getString(R.string.one_signal_id));
            c.i.m3.o();
        }
        else{
            splash.startActivity(new Intent(splash, VideoGiris.class));
            splash.finish();
        }
    }
}
