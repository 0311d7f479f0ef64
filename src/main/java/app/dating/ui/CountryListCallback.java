/*
 * Volley success listener that fills Duzenle's country list from a JSON response and binds it to
 * the countryList RecyclerView. Each entry of the "ulke" array becomes a Country built from its
 * "ulke" and "kisa_kod" strings and is appended to duzenle.countries.
 */
package app.dating.ui;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.altalin.dating.Duzenle;

import org.json.JSONArray;
import org.json.JSONObject;

public class CountryListCallback implements Response.Listener {
    public final Duzenle duzenle;

    public CountryListCallback(Duzenle duzenle){
        this.duzenle = duzenle;
    }


    @Override
    public void onResponse(Object response) {
        // The cast runs before the try, so a response that is not a JSONObject throws
        // ClassCastException instead of being logged.
        JSONObject Data = (JSONObject) response;
        try {
            JSONArray UlkeListesi = Data.getJSONArray("ulke");
            for (int i = 0; i < UlkeListesi.length(); i++) {
                JSONObject object = UlkeListesi.getJSONObject(i);

                duzenle.countries.add(duzenle.new Country(object.getString("ulke"), object.getString("kisa_kod")));

                // The adapter, the single-column grid manager and the animator are rebuilt after
                // every append, so the view ends up showing the whole list; an empty array sets no
                // new adapter at all.
                duzenle.countryAdapter = duzenle.new CountryAdapter(duzenle.countries);
                duzenle.gridLayoutManager = new GridLayoutManager(duzenle, 1);
                duzenle.countryList.setLayoutManager(duzenle.gridLayoutManager);
                duzenle.countryList.setItemAnimator(new DefaultItemAnimator());
                duzenle.countryList.setAdapter(duzenle.countryAdapter);
                duzenle.countryAdapter.notifyDataSetChanged();


            }
        } catch (final Exception e) {
            // A malformed entry stops the loop, and countries added before it stay in the list.
            e.printStackTrace();

        }
    }
}
