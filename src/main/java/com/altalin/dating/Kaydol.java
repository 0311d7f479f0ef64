/*
 * Collects a name, an email and a password and sends them to the server in one request. onCreate
 * binds the three fields, the button and the animation, and reads the OneSignal user id into
 * playerid. The button's click listener checks the fields, shows a toast for the first empty one,
 * or else shows the animation and queues a RegisterRequest. The request gets the activity itself,
 * and the response and error listeners are each built around it.
 */
package com.altalin.dating;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import app.dating.ui.RegisterResponseListener;
import app.dating.ui.RegisterErrorListener;
import app.dating.ui.RegisterRequest;
import com.onesignal.OneSignal;

import com.airbnb.lottie.LottieAnimationView;

public class Kaydol extends AppCompatActivity {
    public EditText mail;
    public EditText sifre;
    public EditText isim;
    /**
     * Starts as an empty string in the constructor and is overwritten in onCreate with the
     * OneSignal user id.
     */
    public String playerid;
    public AppCompatButton kaydol;
    public RequestQueue requestQueue;
    public SharedPreferences prefs;
    public LottieAnimationView kalp;

    public Kaydol() {
        playerid = "";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_kaydol);
        // Mode 0 is MODE_PRIVATE. MainActivity and Market open the same preferences file name, so
        // values stored here are shared with them.
        this.prefs = getSharedPreferences("com.altalin.dating", 0);
        this.requestQueue = Volley.newRequestQueue(this);
        this.kalp = (LottieAnimationView) findViewById(R.id.kalp);
        this.kaydol = (AppCompatButton) findViewById(R.id.kaydol);
        this.mail = (EditText) findViewById(R.id.mail);
        this.sifre = (EditText) findViewById(R.id.sifre);
        this.isim = (EditText) findViewById(R.id.isim);
        OneSignal.initWithContext(this);
        OneSignal.setAppId(getString(R.string.one_signal_id));
        // OneSignal must be initialised with a context and an app id before the device state is
        // read, so these three calls stay in this order.
        this.playerid = OneSignal.getDeviceState().getUserId();
        this.kaydol.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Checks run in the order name, mail, password, and only the first empty field
                // gets a toast. Because of trim, whitespace-only input such as "  " counts as
                // empty.
                if (Kaydol.this.isim.getText().toString().trim().length() > 0) {
                    if (Kaydol.this.mail.getText().toString().trim().length() > 0) {
                        if (Kaydol.this.sifre.getText().toString().trim().length() > 0) {
                            // 0 is View.VISIBLE, so the heart animation appears while the request
                            // is outstanding.
                            Kaydol.this.kalp.setVisibility(0);
                            // Method 1 is POST. The request is built from the activity rather than
                            // from copies of the field values.
                            Request request = new RegisterRequest(Kaydol.this, 1, "https://api.example/api.php?param=UyeKayit", new RegisterResponseListener(Kaydol.this), new RegisterErrorListener(Kaydol.this));
                            // The timeout is 100000 ms and one retry is allowed. With backoff
                            // multiplier 1.0, Volley adds 100000 × 1.0 to the timeout, so the
                            // retry waits 200000 ms.
                            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
                            Kaydol.this.requestQueue.add(request);
                            return;
                        }
                        Kaydol kaydol = Kaydol.this;
                        // 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(kaydol, kaydol.getString(R.string.lutfen_sifre_gir), 0).show();
                        return;
                    }
                    Kaydol kaydol2 = Kaydol.this;
                    Toast.makeText(kaydol2, kaydol2.getString(R.string.lutfen_mail_gir), 0).show();
                    return;
                }
                Kaydol kaydol3 = Kaydol.this;
                Toast.makeText(kaydol3, kaydol3.getString(R.string.lutfen_isim_gir), 0).show();
            }
        });
    }
}
