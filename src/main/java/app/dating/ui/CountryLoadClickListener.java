package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;

public class CountryLoadClickListener implements View.OnClickListener {
    public final Duzenle duzenle;

    public CountryLoadClickListener(Duzenle duzenle) {
        this.duzenle = duzenle;
    }

    @Override
    public void onClick(View v) {
        duzenle.countryBox.setVisibility(View.VISIBLE);
        duzenle.countries.clear();
        c.b.c.x.g_2 eyeRequest = new c.b.c.x.g_2(0, "http://server.example/api.php?param=UlkeGetir", null, new CountryListCallback(duzenle), new DuzenleErrorListener(duzenle));
        b.n.a_2.v(duzenle).a(eyeRequest);
    }
}
