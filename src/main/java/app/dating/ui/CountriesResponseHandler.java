package app.dating.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class CountriesResponseHandler implements c.b.c.q.b_2 {
    public final UserListFragment fragment;

    public CountriesResponseHandler(UserListFragment userListFragment) {
        fragment = userListFragment;
    }

    @Override
    public void a(Object response) {
        JSONObject obj = (JSONObject) response;
        try {
            JSONArray array = obj.getJSONArray("ulke");
            for (int i=0; i<array.length(); i++) {
                JSONObject temp = array.getJSONObject(i);

                fragment.countries.add(fragment.new Country(temp.getString("ulke")));
                fragment.countryAdapter = fragment.new CountryAdapter(fragment.countries);
                fragment.countryLayoutManager = new GridLayoutManager(fragment.getActivity().getApplicationContext(), 1);
                fragment.countryRecycler.setLayoutManager(fragment.countryLayoutManager);
                fragment.countryRecycler.setItemAnimator(new b.t.b.k());
                fragment.countryRecycler.setAdapter(fragment.countryAdapter);

                fragment.countryAdapter.a.b();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
