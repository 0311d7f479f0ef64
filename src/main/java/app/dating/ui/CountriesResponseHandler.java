/*
 * Reads the "ulke" array from a JSON object reply and adds one CountryItem per entry to the
 * fragment's countries list. It shows that list in countryRecycler as a one-column grid.
 */
package app.dating.ui;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class CountriesResponseHandler implements Response.Listener {
    public final UserListFragment fragment;

    public CountriesResponseHandler(UserListFragment userListFragment) {
        fragment = userListFragment;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject obj = (JSONObject) response;
        try {
            // A missing "ulke" key or a bad entry is caught below and only logged. Entries added
            // before the failure remain in countries.
            JSONArray array = obj.getJSONArray("ulke");
            for (int i=0; i<array.length(); i++) {
                JSONObject temp = array.getJSONObject(i);

                // Each pass builds a fresh adapter and layout manager over the same countries
                // list, so the view ends up showing every entry added. An empty array leaves the
                // recycler untouched.
                fragment.countries.add(fragment.new CountryItem(temp.getString("ulke")));
                fragment.countryAdapter = fragment.new CountryAdapter(fragment.countries);
                // A span count of 1 puts one country per row.
                fragment.countryLayoutManager = new GridLayoutManager(fragment.getActivity().getApplicationContext(), 1);
                fragment.countryRecycler.setLayoutManager(fragment.countryLayoutManager);
                fragment.countryRecycler.setItemAnimator(new DefaultItemAnimator());
                fragment.countryRecycler.setAdapter(fragment.countryAdapter);

                fragment.countryAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
