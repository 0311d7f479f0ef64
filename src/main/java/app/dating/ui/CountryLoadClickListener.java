/*
 * Opens the country box on the Duzenle screen and fetches the country list with a Volley request.
 * The JSON reply goes to CountryListCallback and any failure goes to DuzenleErrorListener.
 */
package app.dating.ui;

import android.view.View;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.altalin.dating.Duzenle;

public class CountryLoadClickListener implements View.OnClickListener {
    public final Duzenle duzenle;

    public CountryLoadClickListener(Duzenle duzenle) {
        this.duzenle = duzenle;
    }

    @Override
    public void onClick(View v) {
        duzenle.countryBox.setVisibility(View.VISIBLE);
        // Cleared before the request goes out, so nothing from an earlier tap is left when the
        // reply is handled.
        duzenle.countries.clear();
        // Method 0 is Volley's GET, and the null body means no JSON is sent.
        JsonObjectRequest countryRequest = new JsonObjectRequest(0, "https://server.example/api.php?param=UlkeGetir", null, new CountryListCallback(duzenle), new DuzenleErrorListener(duzenle));
        Volley.newRequestQueue(duzenle).add(countryRequest);
    }
}
