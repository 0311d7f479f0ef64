/*
 * Shows one member's profile. onStart reads the member id from the launching intent and fetches
 * the profile with a GET request that also carries the signed-in user's stored mail. It then
 * points the image carousel at imageUrls. The profile text views, the name, photo, identity and
 * guestId fields, and the URL list are all public and have accessors, so objects given this
 * activity can reach them. Taps send a kiss or a report as POST requests, or open Mesaj with the
 * stored member fields.
 */
package com.altalin.dating;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import app.dating.ui.UyeDetayErrorListener;
import app.dating.ui.ImageClickListener;
import app.dating.ui.BalanceCheckHandler;
import app.dating.ui.ProfileDetailErrorListener;
import app.dating.ui.MemberDetailRequest;
import app.dating.ui.ProfileResponseListener;
import app.dating.ui.ProfileSaveErrorListener;
import app.dating.ui.ReportUserRequest;
import app.dating.ui.ProfileLoadCallback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.airbnb.lottie.LottieAnimationView;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;

import java.util.ArrayList;

public class UyeDetay extends AppCompatActivity {

    /**
     * Opened in onCreate with the same private file name that VideoGiris writes at login, so the
     * "mail" key read in onStart is the one stored by VideoGiris.completeLogin.
     */
    public SharedPreferences preferences;

    /**
     * These profile fields are set through the setters below and forwarded to Mesaj when the
     * message button is tapped; each stays null until its setter runs.
     */
    public String name;
    public String photo;
    public String identity;
    public String guestId;

    public CarouselView slider;

    public TextView nameView;
    public TextView ageView;
    public TextView countryView;
    public TextView aboutView;
    public TextView eyeColorView;
    public TextView hairView;
    public TextView heightView;
    public TextView weightView;
    public TextView maritalView;
    public TextView bodyView;
    public TextView kissReceivedView;

    public ImageView messageButton;
    public ImageView kissButton;

    public LottieAnimationView kissAnimation;

    public LinearLayout reportLayout;

    public String emptyText = "";

    /**
     * Carousel image URLs. The image listener indexes this list by page position, and onStart
     * empties it before each new fetch.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();

    public int counter = 0;

    /**
     * Public accessors and setters give other objects that hold this activity access to its views
     * and profile fields.
     */
    public ArrayList<String> getImageUrls() { return imageUrls; }
    public TextView getNameView() { return nameView; }
    public TextView getCountryView() { return countryView; }
    public TextView getAboutView() { return aboutView; }
    public TextView getHairView() { return hairView; }
    public TextView getEyeColorView() { return eyeColorView; }
    public TextView getBodyView() { return bodyView; }
    public TextView getMaritalView() { return maritalView; }
    public TextView getHeightView() { return heightView; }
    public TextView getWeightView() { return weightView; }
    public TextView getKissReceivedView() { return kissReceivedView; }
    public void setName(String name) { this.name = name; }
    public void setPhoto(String photo) { this.photo = photo; }
    public void setGuestId(String guestId) { this.guestId = guestId; }
    public void setIdentity(String identity) { this.identity = identity; }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uye_detay);

        preferences = getSharedPreferences("com.altalin.dating", Context.MODE_PRIVATE);

        slider = findViewById(R.id.slider);

        nameView = findViewById(R.id.isim);
        ageView = findViewById(R.id.yas);
        countryView = findViewById(R.id.ulke);
        aboutView = findViewById(R.id.hakkinda);
        eyeColorView = findViewById(R.id.goz_text);
        hairView = findViewById(R.id.sac_text);
        heightView = findViewById(R.id.boy_text);
        weightView = findViewById(R.id.kilo_text);
        maritalView = findViewById(R.id.medeni_text);
        bodyView = findViewById(R.id.vucut_text);
        TextView genderView = findViewById(R.id.cinsiyet_text);
        messageButton = findViewById(R.id.mesaj);
        kissReceivedView = findViewById(R.id.opucuk_aldi);
        kissAnimation = findViewById(R.id.opucuk);
        kissButton = findViewById(R.id.opucuk_at);

        kissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Volley method 1 is POST. The request gets this activity plus the response and
                // error handlers, and a fresh queue is created for it on every tap.
                MemberDetailRequest sendKissRequest = new MemberDetailRequest(UyeDetay.this, 1, "https://backend.example/api.php?param=OpucukAt", new BalanceCheckHandler(UyeDetay.this), new ProfileDetailErrorListener(UyeDetay.this));
                Volley.newRequestQueue(UyeDetay.this).add(sendKissRequest);

                // Disabling the button as soon as the request is queued stops further taps from
                // queueing more kiss requests while this screen is shown.
                kissButton.setEnabled(false);

            }
        });

        ageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(UyeDetay.this, String.valueOf(imageUrls.size()), Toast.LENGTH_SHORT).show();
            }
        });

            messageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Bundle bundle = new Bundle();

                    // Extras for Mesaj: "id" is always the literal "1", and the other four come
                    // from the profile fields, so they are null if the setters have not run yet.
                    bundle.putString("id", "1");
                    bundle.putString("isim", name);
                    bundle.putString("resim", photo);
                    bundle.putString("kimlik", identity);
                    bundle.putString("misafirid", guestId);

                    Intent intent = new Intent(UyeDetay.this, Mesaj.class);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }
            });

        reportLayout = findViewById(R.id.sikayet_et);

        reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Also a POST (method 1), with its own response and save-error listeners.
                ReportUserRequest reportUserRequest = new ReportUserRequest(UyeDetay.this, 1, "https://backend.example/api.php?param=ReportEt", new ProfileResponseListener(UyeDetay.this), new ProfileSaveErrorListener(UyeDetay.this));
                Volley.newRequestQueue(UyeDetay.this).add(reportUserRequest);

                // The warning toast appears as soon as the request is queued, without waiting for
                // the server's reply.
                Toast.makeText(UyeDetay.this, getString(R.string.sikayet_uyari), Toast.LENGTH_SHORT).show();

            }
        });

    }

    @Override
    public void onStart() {

        super.onStart();

        // Emptied on each start before the profile is requested again, so URLs from an earlier
        // visit are not kept in the list.
        imageUrls.clear();

        Bundle bundle = getIntent().getExtras();

        // getExtras returns null when the intent carries no extras, so this activity expects to be
        // launched with a "uyeid" string.
        String memberId = bundle.getString("uyeid");

        // The stored mail is URI-encoded because characters such as @ or + would otherwise change
        // the query string. For member id 42, the URL ends with uye_id=42&mail= followed by the
        // encoded address.
        String url = "https://backend.example/api.php?param=UyeDetay&uye_id=" + memberId + "&mail=" + Uri.encode(preferences.getString("mail", null));

        // Method 0 is Volley's GET, and the null body means no JSON is sent. The profile JSON goes
        // to ProfileLoadCallback and failures go to UyeDetayErrorListener.
        JsonObjectRequest stringRequest = new JsonObjectRequest(0, url, null, new ProfileLoadCallback(UyeDetay.this), new UyeDetayErrorListener(UyeDetay.this));

        Volley.newRequestQueue(UyeDetay.this).add(stringRequest);

        // The listener is attached after the list was cleared, and it reads imageUrls at the
        // moment each page is drawn.
        slider.setImageListener(imageListener);

        slider.setImageClickListener(new ImageClickListener(UyeDetay.this));

    }

    /**
     * Loads one carousel page with Picasso. position indexes imageUrls directly, so a page count
     * larger than the list makes get throw IndexOutOfBoundsException.
     */
    public ImageListener imageListener = new ImageListener() {

        @Override
        public void setImageForPosition(int position, ImageView imageView) {

            RequestCreator request = Picasso.get().load(imageUrls.get(position));
            // The default image stays in place while loading and replaces the photo if the
            // download fails.
            request.placeholder(R.drawable.default_resim);
            request.error(R.drawable.default_resim);
            // fit waits until the ImageView has been measured and resizes the image to its bounds.
            // centerCrop needs that target size, and it fills the bounds without distortion by
            // cropping the overflow.
            request.fit();
            request.centerCrop();
            // A null callback means no success or error notification is delivered.
            request.into(imageView, null);

        }

    };

}
