/*
 * Implements the settings screen: a row that opens the Sifre screen, a back button, a logout
 * button and a notification switch. Logout sets "giris" to 0 and "mail" to null in the
 * preferences, starts VideoGiris and clears this task's stack. The switch stores "bildirim" as 1
 * or 0 and reports the same state to the server through bildirim. When the screen opens, onCreate
 * sets the switch from the stored value.
 */
package com.altalin.dating;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import app.dating.ui.BildirimErrorListener;
import app.dating.ui.BildirimRequest;
import app.dating.ui.BildirimSuccessListener;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Settings screen for password change, logout and the notification toggle. Login and notification
 * state live in the shared "com.altalin.dating" preferences file, which other screens also read.
 */
public class Ayarlar extends AppCompatActivity
{

    AppCompatButton cikis_btn;
    RelativeLayout sifre_degistirme_;
    SharedPreferences  bilgi;
    ImageView back;
    Switch aSwitch;
    /**
     * Created once in onCreate, and bildirim adds to it, so bildirim can only be called after
     * onCreate has run.
     */
    RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Ayarlar.this.setContentView(R.layout.activity_ayarlar);

        bilgi=getSharedPreferences("com.altalin.dating" , Context.MODE_PRIVATE);
        requestQueue=Volley.newRequestQueue(Ayarlar.this);
        cikis_btn=findViewById(R.id.cikis);
        sifre_degistirme_=findViewById(R.id.sifre_degistir);
        sifre_degistirme_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                startActivity(new Intent(Ayarlar.this, Sifre.class));
            }
        });


        back=findViewById(R.id.geri);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        cikis_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Whatever the stored "giris" value is, logout writes the same two keys and goes
                // to VideoGiris.
                if(bilgi.getInt("giris" , 0)==2)
                {
                    bilgi.edit().putInt("giris" , 0).apply();
                    bilgi.edit().putString("mail" , null).apply();
                    startActivity(new Intent(Ayarlar.this, VideoGiris.class));
                    // Finishes this activity and the ones below it in the task, so pressing back
                    // on VideoGiris does not return to the settings screen or the screens before
                    // it.
                    finishAffinity();

                }
                else{
                    bilgi.edit().putInt("giris" , 0).apply();
                    bilgi.edit().putString("mail" , null).apply();
                    startActivity(new Intent(Ayarlar.this, VideoGiris.class));
                    finishAffinity();
                }

            }
        });

        aSwitch=findViewById(R.id.bildirim);
        // A click listener, not a checked-change listener, so the setChecked calls at the end of
        // onCreate neither write the preference nor send a request.
        aSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored int and the sent string always match: checked gives 1 and "1",
                // unchecked gives 0 and "0".
                if (aSwitch.isChecked()) {
                    bilgi.edit().putInt("bildirim", 1).apply();
                    bildirim("1");
                } else {
                    bilgi.edit().putInt("bildirim", 0).apply();
                    bildirim("0");
                }
            }
        });

        // Any stored value other than 1 shows the switch as off, and so does a missing key, which
        // defaults to 0.
        if (bilgi.getInt("bildirim", 0) == 1) {
            aSwitch.setChecked(true);
        } else {
            aSwitch.setChecked(false);
        }

    }



    /**
     * Sends the notification status to the server, on the screen's one request queue.
     */
    public void bildirim(String status) {
        BildirimRequest request = new BildirimRequest(Ayarlar.this, 1, "https://dating-api.example/api.php?param=Bildirim",
                new BildirimSuccessListener(Ayarlar.this), new BildirimErrorListener(Ayarlar.this), status);
        requestQueue.add(request);
    }
}
