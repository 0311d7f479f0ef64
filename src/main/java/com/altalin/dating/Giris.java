/*
 * Runs a sign-in screen that sets up shared state before the user acts. It opens the app's private
 * preferences file, creates one Volley request queue kept in a field, starts OneSignal with the
 * app id from string resources, and reads the device's OneSignal user id. It then binds the mail,
 * password, login, register and heart views, and sends clicks to LoginClickListener and
 * OpenRegisterClickListener, each built with this activity.
 */
package com.altalin.dating;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import app.dating.ui.OpenRegisterClickListener;
import app.dating.ui.LoginClickListener;
import com.onesignal.OneSignal;

import com.airbnb.lottie.LottieAnimationView;

public class Giris extends AppCompatActivity {

    public TextView mailText, passwordText, registerText;

    public AppCompatButton loginButton;

    public SharedPreferences prefs;

    public LottieAnimationView heartAnimation;

    public RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_giris);
        prefs = getSharedPreferences("com.altalin.dating", Context.MODE_PRIVATE);

        requestQueue = Volley.newRequestQueue(this);

        // OneSignal gets the context before the app id is set, and the device state is read only
        // after both steps.
        OneSignal.initWithContext(this);

        OneSignal.setAppId(getString(R.string.one_signal_id));

        String onesignal = OneSignal.getDeviceState().getUserId();

        mailText = findViewById(R.id.mail);
        passwordText = findViewById(R.id.sifre);
        loginButton = findViewById(R.id.giris);
        registerText = findViewById(R.id.kaydol);
        heartAnimation = findViewById(R.id.kalp);

        registerText.setOnClickListener(new OpenRegisterClickListener(Giris.this));

        loginButton.setOnClickListener(new LoginClickListener(Giris.this));
    }
}
