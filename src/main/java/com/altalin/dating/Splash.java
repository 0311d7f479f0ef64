/*
 * Prepares the app on launch and then hands off: on the first run it stores the defaults
 * "bildirim"=1, "giris"=0 and "dil"="tr". On later runs it applies the stored "dil" value as the
 * resource locale. It logs a SHA digest of each signing certificate, then after two seconds runs
 * SplashNavigator.
 */
package com.altalin.dating;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.dating.ui.SplashNavigator;

import java.security.MessageDigest;
import java.util.Locale;

public class Splash extends AppCompatActivity {

    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        prefs = getSharedPreferences(
                "com.altalin.dating", MODE_PRIVATE);

        if(!prefs.contains("bildirim")){
            prefs.edit().putInt("bildirim",1).apply();
        }

        if(!prefs.contains("giris")){
            prefs.edit().putInt("giris",0).apply();
        }

        // On the first run the language is only stored, not applied, so resources use the device
        // locale until the next launch.
        if(!prefs.contains("dil")){
            prefs.edit().putString("dil", "tr").apply();
        }else{

            String languageToLoad = prefs.getString("dil",null);

            Locale locale = new Locale(languageToLoad);

            Resources resources = getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            // The locale is written into the current Configuration and pushed back through
            // updateConfiguration, so resources loaded afterwards use the stored language.
            config.locale = locale;

            resources.updateConfiguration(config, displayMetrics);
        }


        try {
            Context context = getApplicationContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64.encode with flag 0 (DEFAULT) ends its output with a newline, so the
                // logged text has a line break before the appended "=".
                Log.i("AppLog", "key:" + new String(Base64.encode(md.digest(), 0)) + "=");
            }
        } catch (Exception e) {

        }

        // Navigation is delayed by two seconds, and nothing here cancels it if the activity closes
        // first.
        new Handler().postDelayed(new SplashNavigator(Splash.this), 2000);
    }
}
