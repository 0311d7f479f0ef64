/*
 * Implements a language picker with two rows, Turkish and English, and stores the choice as "dil"
 * ("tr" or "en") in the shared preferences. On first open it writes "tr" as the default, then
 * highlights the row that matches the stored value. Tapping a row restyles both rows and applies
 * the locale through changeLanguage, which restarts the app at MainActivity. The handler then
 * saves the code.
 */
package com.altalin.dating;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class DilAyari extends AppCompatActivity
{

    RelativeLayout tr , en;
    ImageView back_btn;
    TextView tr_txt , en_txt;
    ImageView tr_icon , en_icon;
    String dil;
    SharedPreferences prefs;


    /**
     * Puts a Locale built from the code, for example "en", into the current Resources
     * configuration and pushes it with updateConfiguration. It then relaunches MainActivity, and
     * that activity and later screens load their strings with this locale.
     */
    private void changeLanguage(String language) {
        Locale locale = new Locale(language);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);

        // Uygulamayı yeniden başlatmak için Intent oluşturun ve MainActivity'ye yönlendirin
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so no screen drawn
        // in the old language stays on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        DilAyari.this.setContentView(R.layout.activity_dil_ayari);


        prefs =getSharedPreferences("com.altalin.dating" , MODE_PRIVATE);

        // Writing the default first means the getString below never returns null, so the equals
        // checks cannot throw on a missing key.
        if(!prefs.contains("dil"))
        {
            prefs.edit().putString("dil", "tr").apply();
        }

        dil=prefs.getString("dil" , null);

        tr=findViewById(R.id.tr);
        en=findViewById(R.id.en);
        tr_txt=findViewById(R.id.tr_txt);
        en_txt=findViewById(R.id.en_txt);
        tr_icon=findViewById(R.id.tr_icon);
        en_icon=findViewById(R.id.en_icon);


        // Only the selected row is styled here, and the other row keeps its layout styling. A
        // stored value other than "tr" or "en" leaves both rows unhighlighted.
        if(dil.equals("tr"))
        {
            tr.setBackgroundResource(R.drawable.btn_bg);
            tr_txt.setTextColor(getResources().getColor(R.color.white));
            tr_icon.setImageResource(R.drawable.ic_dil_beyaz);
        }
        if(dil.equals("en"))
        {
            en.setBackgroundResource(R.drawable.btn_bg);
            en_txt.setTextColor(getResources().getColor(R.color.white));
            en_icon.setImageResource(R.drawable.ic_dil_beyaz);
        }

        back_btn=findViewById(R.id.geri);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });


        tr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Both rows are set explicitly because either one could be highlighted before the
                // tap.
                tr.setBackgroundResource(R.drawable.btn_bg);
                en.setBackgroundResource(R.drawable.golge_btn);
                tr_txt.setTextColor(getResources().getColor(R.color.white));
                en_txt.setTextColor(getResources().getColor(R.color.acik_siyah));
                en_icon.setImageResource(R.drawable.ic_dil_pasif);
                tr_icon.setImageResource(R.drawable.ic_dil_beyaz);
                changeLanguage("tr");
                // Runs after changeLanguage within the same click. startActivity only queues the
                // launch, so the choice is still saved before MainActivity appears.
                prefs.edit().putString("dil" , "tr").apply();

            }
        });

        en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                tr.setBackgroundResource(R.drawable.golge_btn);
                en.setBackgroundResource(R.drawable.btn_bg);
                tr_txt.setTextColor(getResources().getColor(R.color.acik_siyah));
                en_txt.setTextColor(getResources().getColor(R.color.white));
                en_icon.setImageResource(R.drawable.ic_dil_beyaz);
                tr_icon.setImageResource(R.drawable.ic_dil_pasif);
                // Mirrors the "tr" handler: the English row gets the active style, the locale is
                // applied, and "en" is then stored.
                changeLanguage("en");
                prefs.edit().putString("dil" , "en").apply();
            }
        });

    }
}
