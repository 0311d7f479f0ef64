/*
 * Runs a profile-editing screen: onCreate binds every view, gives each option button, label, photo
 * slot and save control its own listener object built with this activity, and queues a GET whose
 * response goes to ProfileLoadListener2. The listeners and the static getters share state through
 * the public fields, such as the chosen-value strings, photoIndex, photoData and the country list.
 * Photo editing runs in two steps in onActivityResult: a picked image goes to UCrop, and the crop
 * result is shown in the slot chosen by photoIndex, encoded to Base64 and uploaded. The nested
 * adapter, holder and Country types back the country list.
 */
package com.altalin.dating;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.dating.ui.AthleticBodyClickListener;
import app.dating.ui.BlackColorClickListener;
import app.dating.ui.BlackColorClickListener2;
import app.dating.ui.BlueColorClickListener;
import app.dating.ui.BodyLabelClickListener;
import app.dating.ui.BodyType4ClickListener;
import app.dating.ui.BodyType5ClickListener;
import app.dating.ui.BrownColorClickListener;
import app.dating.ui.BrownColorListener;
import app.dating.ui.CountryLoadClickListener;
import app.dating.ui.DatePickerClickListener;
import app.dating.ui.DropdownItemClickListener;
import app.dating.ui.EyeLabelClickListener;
import app.dating.ui.ErrorLogListener2;
import app.dating.ui.FilterApplyClickListener;
import app.dating.ui.GenderClickListener;
import app.dating.ui.GreenColorClickListener;
import app.dating.ui.HairLabelClickListener;
import app.dating.ui.HazelColorClickListener;
import app.dating.ui.HeightClickListener;
import app.dating.ui.HeightLabelClickListener;
import app.dating.ui.HideOverlayClickListener;
import app.dating.ui.HideViewsClickListener;
import app.dating.ui.MaleGenderClickListener;
import app.dating.ui.MaritalDivorcedListener;
import app.dating.ui.MaritalMarriedListener;
import app.dating.ui.MaritalSingleListener;
import app.dating.ui.NormalBodyClickListener;
import app.dating.ui.Photo1ClickListener;
import app.dating.ui.Photo2ClickListener;
import app.dating.ui.Photo3ClickListener;
import app.dating.ui.ProfileEditTabListener;
import app.dating.ui.ProfileLoadListener2;
import app.dating.ui.ProfilePhotoRequest;
import app.dating.ui.RedColorListener;
import app.dating.ui.SaveFieldClickListener;
import app.dating.ui.SaveHeightClickListener;
import app.dating.ui.SaveSelectionClickListener;
import app.dating.ui.SelectBrownOptionListener;
import app.dating.ui.SelectWeakOptionListener;
import app.dating.ui.SelectWhiteOptionListener;
import app.dating.ui.ShowPanelFiveListener;
import app.dating.ui.ShowPanelFourListener;
import app.dating.ui.ShowPanelOneListener;
import app.dating.ui.ShowPanelThreeListener;
import app.dating.ui.ShowPanelTwoListener;
import app.dating.ui.SilentDuzenleErrorListener2;
import app.dating.ui.StatusResponseListener;
import app.dating.ui.UpdateProfileClickListener;
import app.dating.ui.YellowColorListener;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Duzenle extends AppCompatActivity {

    public ImageView backImage, saveImage;
    public LottieAnimationView heartAnimation;
    public LinearLayout bodyLayout, eyeLayout, hairLayout, maritalLayout, heightLayout, weightLayout;
    public RelativeLayout blackArea;
    /**
     * Current values for each profile field. They start as empty strings, not null, so code that
     * reads them before the profile response arrives gets an empty string. photoData holds the
     * last encoded upload.
     */
    public String eyeColor = "", hairColor = "", bodyType = "", maritalStatus = "", heightValue = "",
            weightValue = "", nameValue = "", birthDate = "", genderValue = "", bioValue = "",
            countryValue = "", photoData = "";
    public GridLayoutManager gridLayoutManager;
    public CountryAdapter countryAdapter;
    public RoundedImageView photo1, photo2, photo3;
    public RecyclerView countryList;
    public LinearLayout dateLayout, nameLayout, genderLayout, bioLayout, countryBox;
    public TextView instagramText, facebookText, hairLabel, eyeLabel, bodyLabel, maritalLabel, heightLabel,
            weightLabel, dateLabel, nameLabel, genderLabel, bioLabel, countryText, dateText;
    public TextView eyeBlackBtn, eyeBrownBtn, eyeHazelBtn, eyeGreenBtn, eyeBlueBtn, hairBlackBtn,
            hairBrownBtn, hairBlondBtn,
            hairRedBtn, hairWhiteBtn, hairChestnutBtn, bodySlimBtn, bodyNormalBtn,
            bodyAthleticBtn, bodyPearBtn,
            bodyCurvyBtn, genderFemaleBtn, genderMaleBtn, maritalMarriedBtn, maritalSingleBtn,
            maritalDivorcedBtn,bioButton,dateButton;

    public EditText heightEdit;

    public SharedPreferences prefs;

    public Button heightButton, weightButton, nameButton;

    public EditText weightEdit, nameEdit, bioEdit;

    public ImageView countryCloseImage;

    /**
     * Selects which photo slot the next crop result fills: 1, 2 or 3. At its start value 0, or any
     * other value, a crop result updates no slot but is still encoded and uploaded.
     */
    public int photoIndex = 0;

    /**
     * Created empty in onCreate. Its Country entries are inner-class instances, so each one needs
     * a Duzenle to be built.
     */
    public ArrayList<Country> countries;

    /**
     * Static accessors that take the activity as an argument. Each returns the field as it is at
     * call time, so before onCreate has run they return null.
     */
    public static RoundedImageView getPhoto1(Duzenle duzenle) { return duzenle.photo1; }
    public static RoundedImageView getPhoto2(Duzenle duzenle) { return duzenle.photo2; }
    public static RoundedImageView getPhoto3(Duzenle duzenle) { return duzenle.photo3; }
    public static TextView getDateLabel(Duzenle duzenle) { return duzenle.dateLabel; }
    public static TextView getDateText(Duzenle duzenle) { return duzenle.dateText; }
    public static TextView getNameLabel(Duzenle duzenle) { return duzenle.nameLabel; }
    public static EditText getNameText(Duzenle duzenle) { return duzenle.nameEdit; }
    public static TextView getInstagramText(Duzenle duzenle) { return duzenle.instagramText; }
    public static TextView getFacebookText(Duzenle duzenle) { return duzenle.facebookText; }
    public static TextView getHairLabel(Duzenle duzenle) { return duzenle.hairLabel; }
    public static TextView getHairBlackBtn(Duzenle duzenle) { return duzenle.hairBlackBtn; }
    public static TextView getHairBrownBtn(Duzenle duzenle) { return duzenle.hairBrownBtn; }
    public static TextView getHairBlondBtn(Duzenle duzenle) { return duzenle.hairBlondBtn; }
    public static TextView getHairRedBtn(Duzenle duzenle) { return duzenle.hairRedBtn; }
    public static TextView getHairWhiteBtn(Duzenle duzenle) { return duzenle.hairWhiteBtn; }
    public static TextView getHairChestnutBtn(Duzenle duzenle) { return duzenle.hairChestnutBtn; }
    public static TextView getEyeLabel(Duzenle duzenle) { return duzenle.eyeLabel; }
    public static TextView getEyeBlackBtn(Duzenle duzenle) { return duzenle.eyeBlackBtn; }
    public static TextView getEyeBrownBtn(Duzenle duzenle) { return duzenle.eyeBrownBtn; }
    public static TextView getEyeHazelBtn(Duzenle duzenle) { return duzenle.eyeHazelBtn; }
    public static TextView getEyeGreenBtn(Duzenle duzenle) { return duzenle.eyeGreenBtn; }
    public static TextView getEyeBlueBtn(Duzenle duzenle) { return duzenle.eyeBlueBtn; }
    public static TextView getBodyLabel(Duzenle duzenle) { return duzenle.bodyLabel; }
    public static TextView getBodySlimBtn(Duzenle duzenle) { return duzenle.bodySlimBtn; }
    public static TextView getBodyNormalBtn(Duzenle duzenle) { return duzenle.bodyNormalBtn; }
    public static TextView getBodyAthleticBtn(Duzenle duzenle) { return duzenle.bodyAthleticBtn; }
    public static TextView getBodyPearBtn(Duzenle duzenle) { return duzenle.bodyPearBtn; }
    public static TextView getBodyCurvyBtn(Duzenle duzenle) { return duzenle.bodyCurvyBtn; }
    public static TextView getHeightLabel(Duzenle duzenle) { return duzenle.heightLabel; }
    public static EditText getHeightEdit(Duzenle duzenle) { return duzenle.heightEdit; }
    public static TextView getWeightLabel(Duzenle duzenle) { return duzenle.weightLabel; }
    public static TextView getMaritalLabel(Duzenle duzenle) { return duzenle.maritalLabel; }
    public static TextView getMaritalMarriedBtn(Duzenle duzenle) { return duzenle.maritalMarriedBtn; }
    public static TextView getMaritalSingleBtn(Duzenle duzenle) { return duzenle.maritalSingleBtn; }
    public static TextView getMaritalDivorcedBtn(Duzenle duzenle) { return duzenle.maritalDivorcedBtn; }
    public static TextView getGenderLabel(Duzenle duzenle) { return duzenle.genderLabel; }
    public static TextView getGenderFemaleBtn(Duzenle duzenle) { return duzenle.genderFemaleBtn; }
    public static TextView getGenderMaleBtn(Duzenle duzenle) { return duzenle.genderMaleBtn; }
    public static TextView getBioLabel(Duzenle duzenle) { return duzenle.bioLabel; }
    public static TextView getCountryText(Duzenle duzenle) { return duzenle.countryText; }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is handled as a picked image whose URI is in the result Intent. A pick
        // that does not return RESULT_OK does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri sourceUri = data.getData();
            if (sourceUri != null) {
                // Crop the picked image to 3:4 before it is used
                UCrop.Options options = new UCrop.Options();
                // The crop output is written as JPEG at quality 70. The free-style setting lets
                // the user drag the frame away from the starting 3:4 box.
                options.setCompressionQuality(70);
                options.setHideBottomControls(false);
                options.setFreeStyleCropEnabled(true);
                options.setStatusBarColor(getColor(R.color.icon_rengi));
                options.setToolbarColor(getColor(R.color.icon_rengi));
                options.setToolbarTitle("Resim Ayarla");
                // Each crop writes to the same file in the cache dir, so a new crop replaces the
                // previous output file.
                Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "CropImg.jpg"));
                UCrop ucrop = UCrop.of(sourceUri, destinationUri);
                ucrop.withAspectRatio(3, 4);
                ucrop.withOptions(options);
                ucrop.start(Duzenle.this);
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            // UCrop returns with REQUEST_CROP, and getOutput reads from the result Intent the
            // destinationUri that was passed to UCrop.of above.
            Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                // photoIndex picks the slot. FIT_XY stretches the image to the slot's bounds
                // without keeping its aspect ratio.
                if (photoIndex == 1) {
                    photo1.setImageURI(resultUri);
                    photo1.setScaleType(ImageView.ScaleType.FIT_XY);
                } else if (photoIndex == 2) {
                    photo2.setImageURI(resultUri);
                    photo2.setScaleType(ImageView.ScaleType.FIT_XY);
                } else if (photoIndex == 3) {
                    photo3.setImageURI(resultUri);
                    photo3.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                try {
                    // Encode the cropped image as Base64 and upload it
                    InputStream stream = getContentResolver().openInputStream(resultUri);
                    // The crop file is decoded back to a Bitmap and compressed again as JPEG at
                    // quality 100, so the uploaded bytes are not the bytes of the quality-70 crop
                    // file.
                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    stream.close();
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                    // NO_WRAP keeps the Base64 text on one line. Each '+' becomes its
                    // percent-escape %2B, so a form decoder does not read it as a space; '/' and
                    // '=' are left as they are. The result goes into the field because the request
                    // is given the activity, not the string.
                    photoData = Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP).replace("+", "%2B");
                    // The heart animation is shown just before the upload is queued. This method
                    // never hides it again.
                    heartAnimation.setVisibility(View.VISIBLE);
                    ProfilePhotoRequest profilePhotoRequest = new ProfilePhotoRequest(Duzenle.this, 1, "https://api-host.example/api.php?param=ResimKaydet", new StatusResponseListener(Duzenle.this), new SilentDuzenleErrorListener2(Duzenle.this));
                    // A new Volley queue is built for each upload. The response goes to
                    // StatusResponseListener and errors go to SilentDuzenleErrorListener2.
                    Volley.newRequestQueue(this).add(profilePhotoRequest);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duzenle);

        // The preferences file is private to the app. This class reads only the mail key from it,
        // to build the profile query.
        prefs = getSharedPreferences("com.altalin.dating", Context.MODE_PRIVATE);

        saveImage = findViewById(R.id.kaydet);

        blackArea = findViewById(R.id.siyah_alan);

        instagramText = findViewById(R.id.instagram);

        facebookText = findViewById(R.id.facebook);

        hairLabel = findViewById(R.id.sac_text);

        eyeLabel = findViewById(R.id.goz_text);

        bodyLabel = findViewById(R.id.vucut_text);

        heightLabel = findViewById(R.id.boy_text);

        weightLabel = findViewById(R.id.kilo_text);

        maritalLabel = findViewById(R.id.medeni_text);

        nameLabel = findViewById(R.id.isim_text);

        dateLabel = findViewById(R.id.dtarih_text);

        genderLabel = findViewById(R.id.cinsiyet_text);

        bioLabel = findViewById(R.id.bio_text);

        eyeLayout = findViewById(R.id.goz_alani);

        hairLayout = findViewById(R.id.sac_alani);

        bodyLayout = findViewById(R.id.vucut_alani);

        maritalLayout = findViewById(R.id.medeni_alani);

        heightLayout = findViewById(R.id.boy_alani);

        weightLayout = findViewById(R.id.kilo_alani);

        dateLayout = findViewById(R.id.tarih_alani);

        nameLayout = findViewById(R.id.isim_alani);

        genderLayout = findViewById(R.id.cinsiyet_alani);

        bioLayout = findViewById(R.id.bio_alani);

        countries = new ArrayList<>();

        heartAnimation = findViewById(R.id.kalp);

        backImage = findViewById(R.id.geri);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        eyeBlackBtn = findViewById(R.id.goz_siyah_btn);
        eyeBrownBtn = findViewById(R.id.goz_kahverengi_btn);
        eyeHazelBtn = findViewById(R.id.goz_ela_btn);
        eyeGreenBtn = findViewById(R.id.goz_yesil_btn);
        eyeBlueBtn = findViewById(R.id.goz_mavi_btn);

        // Each option button gets its own listener instance that holds this activity. What a click
        // stores or shows is decided inside those listener classes.
        eyeBlackBtn.setOnClickListener(new BlackColorClickListener(Duzenle.this));
        eyeBrownBtn.setOnClickListener(new BrownColorClickListener(Duzenle.this));
        eyeHazelBtn.setOnClickListener(new HazelColorClickListener(Duzenle.this));
        eyeGreenBtn.setOnClickListener(new GreenColorClickListener(Duzenle.this));
        eyeBlueBtn.setOnClickListener(new BlueColorClickListener(Duzenle.this));

        hairBlackBtn = findViewById(R.id.sac_siyah_btn);
        hairBrownBtn = findViewById(R.id.sac_kahverengi_btn);
        hairBlondBtn = findViewById(R.id.sac_sari_btn);
        hairRedBtn = findViewById(R.id.sac_kizil_btn);
        hairWhiteBtn = findViewById(R.id.sac_beyaz_btn);
        hairChestnutBtn = findViewById(R.id.sac_kumral_btn);

        hairBlackBtn.setOnClickListener(new BlackColorClickListener2(Duzenle.this));
        hairBrownBtn.setOnClickListener(new BrownColorListener(Duzenle.this));
        hairBlondBtn.setOnClickListener(new YellowColorListener(Duzenle.this));
        hairRedBtn.setOnClickListener(new RedColorListener(Duzenle.this));
        hairWhiteBtn.setOnClickListener(new SelectWhiteOptionListener(Duzenle.this));
        hairChestnutBtn.setOnClickListener(new SelectBrownOptionListener(Duzenle.this));

        bodySlimBtn = findViewById(R.id.vucut_zayif_btn);
        bodyNormalBtn = findViewById(R.id.vucut_normal_btn);
        bodyAthleticBtn = findViewById(R.id.vucut_atletik_btn);
        bodyPearBtn = findViewById(R.id.vucut_balik_btn);
        bodyCurvyBtn = findViewById(R.id.vucut_kilo_btn);

        bodySlimBtn.setOnClickListener(new SelectWeakOptionListener(Duzenle.this));
        bodyNormalBtn.setOnClickListener(new NormalBodyClickListener(Duzenle.this));
        bodyAthleticBtn.setOnClickListener(new AthleticBodyClickListener(Duzenle.this));
        bodyPearBtn.setOnClickListener(new BodyType4ClickListener(Duzenle.this));
        bodyCurvyBtn.setOnClickListener(new BodyType5ClickListener(Duzenle.this));

        maritalMarriedBtn = findViewById(R.id.medeni_evli_btn);
        maritalSingleBtn = findViewById(R.id.medeni_bekar_btn);
        maritalDivorcedBtn = findViewById(R.id.medeni_dul_btn);

        maritalMarriedBtn.setOnClickListener(new MaritalMarriedListener(Duzenle.this));
        maritalSingleBtn.setOnClickListener(new MaritalSingleListener(Duzenle.this));
        maritalDivorcedBtn.setOnClickListener(new MaritalDivorcedListener(Duzenle.this));

        heightButton = findViewById(R.id.boy_btn);
        heightEdit = findViewById(R.id.boy_txt);

        heightButton.setOnClickListener(new HeightClickListener(Duzenle.this));

        weightButton = findViewById(R.id.kilo_btn);
        weightEdit = findViewById(R.id.kilo_txt);

        weightButton.setOnClickListener(new SaveHeightClickListener(Duzenle.this));

        photo1 = findViewById(R.id.resim1);
        photo2 = findViewById(R.id.resim2);
        photo3 = findViewById(R.id.resim3);

        // Each photo slot has a separate listener. The slot that a later crop result fills is
        // chosen only by photoIndex.
        photo1.setOnClickListener(new Photo1ClickListener(Duzenle.this));
        photo2.setOnClickListener(new Photo2ClickListener(Duzenle.this));
        photo3.setOnClickListener(new Photo3ClickListener(Duzenle.this));

        nameButton = findViewById(R.id.isim_btn);
        nameEdit = findViewById(R.id.isim_txt);

        nameButton.setOnClickListener(new SaveFieldClickListener(Duzenle.this));

        dateText = findViewById(R.id.tarih_txt);
        dateButton = findViewById(R.id.tarih_btn);

        dateText.setOnClickListener(new DatePickerClickListener(Duzenle.this));

        dateButton.setOnClickListener(new SaveSelectionClickListener(Duzenle.this));

        genderFemaleBtn = findViewById(R.id.cinsiyet_kadin_btn);
        genderMaleBtn = findViewById(R.id.cinsiyet_erkek_btn);

        genderFemaleBtn.setOnClickListener(new GenderClickListener(Duzenle.this));
        genderMaleBtn.setOnClickListener(new MaleGenderClickListener(Duzenle.this));

        bioButton = findViewById(R.id.bio_btn);
        bioEdit = findViewById(R.id.bio_txt);

        bioButton.setOnClickListener(new FilterApplyClickListener(Duzenle.this));

        // blackArea and every field label each get their own listener, so tapping a label and
        // tapping the dark area are handled separately.
        blackArea.setOnClickListener(new HideViewsClickListener(Duzenle.this));
        hairLabel.setOnClickListener(new HairLabelClickListener(Duzenle.this));
        eyeLabel.setOnClickListener(new EyeLabelClickListener(Duzenle.this));
        bodyLabel.setOnClickListener(new BodyLabelClickListener(Duzenle.this));
        heightLabel.setOnClickListener(new HeightLabelClickListener(Duzenle.this));
        weightLabel.setOnClickListener(new ShowPanelTwoListener(Duzenle.this));
        maritalLabel.setOnClickListener(new ShowPanelOneListener(Duzenle.this));
        dateLabel.setOnClickListener(new ShowPanelFiveListener(Duzenle.this));
        nameLabel.setOnClickListener(new ShowPanelThreeListener(Duzenle.this));
        genderLabel.setOnClickListener(new ShowPanelFourListener(Duzenle.this));
        bioLabel.setOnClickListener(new ProfileEditTabListener(Duzenle.this));

        saveImage.setOnClickListener(new UpdateProfileClickListener(Duzenle.this));

        // Uri.encode escapes the stored mail for the query string. If no mail is stored, getString
        // returns null, Uri.encode returns null, and the URL ends in the text null.
        String loadProfileUrl = "https://api-host.example/api.php?param=UyeBilgileri&mail=" + Uri.encode(prefs.getString("mail", null));

        System.out.println(loadProfileUrl);

        // Method 0 is Volley's GET, sent with no JSON body. The parsed response goes to
        // ProfileLoadListener2 and failures go to ErrorLogListener2.
        JsonObjectRequest profileLoadRequest =
                new JsonObjectRequest(0, loadProfileUrl, null,
                        new ProfileLoadListener2(Duzenle.this),
                        new ErrorLogListener2(Duzenle.this));
        Volley.newRequestQueue(this).add(profileLoadRequest);

        // These country views are found after the request is queued. Volley delivers responses on
        // the main thread, so a response cannot be handled before onCreate returns and these
        // fields are set.
        countryBox = findViewById(R.id.ulkebox);
        countryCloseImage = findViewById(R.id.ulke_kapat);
        countryList = findViewById(R.id.ulke_rc);
        countryText = findViewById(R.id.ulke_text);

        countryText.setOnClickListener(new CountryLoadClickListener(Duzenle.this));
        countryCloseImage.setOnClickListener(new HideOverlayClickListener(Duzenle.this));
    }

    /**
     * Inner adapter over a list of Country objects supplied by the caller. As a non-static class
     * it holds the enclosing activity, which it also exposes as editor. It extends the raw
     * RecyclerView.Adapter, so onBindViewHolder has to cast the holder.
     */
    public class CountryAdapter extends RecyclerView.Adapter {
        public List<Country> countries;
        public final Duzenle editor = Duzenle.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ulke_listesi, parent, false);
            return new CountryViewHolder(v);
        }

        public CountryAdapter(List<Country> countrylist) {
            // The list is kept by reference, not copied, so changes the caller makes show up once
            // the adapter is notified.
            this.countries = countrylist;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // The cast holds because onCreateViewHolder only ever returns CountryViewHolder.
            CountryViewHolder countryViewHolder = (CountryViewHolder) holder;

            final Country country = countries.get(position);

            // String.valueOf shows a null name as the text null instead of throwing.
            countryViewHolder.countryNameLabel.setText(String.valueOf(country.name));
            // A view keeps only one click listener, so this replaces the one the holder set in its
            // constructor. The position and the country are fixed at bind time.
            countryViewHolder.itemView.setOnClickListener(new DropdownItemClickListener(CountryAdapter.this, position, country));
        }

        @Override
        public int getItemCount() {
            // Counts the shared list at call time. An empty list shows no rows.
            return countries.size();
        }
    }

    /**
     * Row holder for one country name. It registers itself as the row's click listener, and
     * onBindViewHolder then replaces that listener.
     */
    public class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView countryNameLabel;

        public CountryViewHolder(View itemView) {
            super(itemView);

            countryNameLabel = itemView.findViewById(R.id.ulke_adi);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Country value that the adapter shows. Only the name is stored, and as an inner class each
     * instance is tied to a Duzenle.
     */
    public class Country {
        public String name;

        public Country(String countryName, String countryRegion) {
            this.name = countryName;
        }
    }
}
