/*
 * Changes the password: the button requires both fields to be non-empty and to match exactly, and
 * then shows the heart animation and queues a SifreRequest to the "SifreDegistir" endpoint. The
 * request's result goes to PasswordChangeListener and its errors go to PasswordErrorListener. An
 * empty field shows the "sifre_uyari" toast, and fields that don't match show
 * "sifreler_uyusmuyor".
 */
package com.altalin.dating;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;

import app.dating.ui.PasswordChangeListener;
import app.dating.ui.PasswordErrorListener;
import app.dating.ui.SifreRequest;

import com.airbnb.lottie.LottieAnimationView;

public class Sifre extends AppCompatActivity {

    public SharedPreferences prefs;
    public AppCompatButton degistir;
    public EditText sifre1;
    public EditText sifre2;
    public LottieAnimationView kalp;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sifre);

        prefs = getSharedPreferences(
                "com.altalin.dating", MODE_PRIVATE);

        degistir = findViewById(R.id.degistir);
        sifre1 = findViewById(R.id.yenisifre);
        sifre2 = findViewById(R.id.sifre_tekrar);
        kalp = findViewById(R.id.kalp);

        degistir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness check comes first, so two empty fields get the empty-field warning
                // even though they are equal.
                if (sifre1.getText().toString().length() > 0 && sifre2.getText().toString().length() > 0) {

                    if (sifre1.getText().toString().equals(sifre2.getText().toString())) {
                        // The animation is shown before the request is queued, as a loading
                        // indicator while the response is awaited.
                        kalp.setVisibility(View.VISIBLE);

                        final SifreRequest sifreRequest = new SifreRequest(Sifre.this,
                                1,
                                "https://datingapi.example/api.php?param=SifreDegistir",
                                new PasswordChangeListener(Sifre.this),
                                new PasswordErrorListener(Sifre.this)
                        );

                        Volley.newRequestQueue(Sifre.this).add(sifreRequest);

                    } else {
                        Toast.makeText(Sifre.this, getString(R.string.sifreler_uyusmuyor), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Sifre.this, getString(R.string.sifre_uyari), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
