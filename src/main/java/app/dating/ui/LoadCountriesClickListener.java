/*
 * Opens the country box on UserListFragment, empties its countries list, and sends a request for
 * the country list. The JSON reply goes to CountriesResponseHandler and errors go to
 * IgnoreOpucukErrorListener.
 */
package app.dating.ui;

import android.view.View;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

public class LoadCountriesClickListener implements View.OnClickListener {
    public final UserListFragment fragment;

    public LoadCountriesClickListener(UserListFragment userListFragment) {
        fragment = userListFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.countryBox.setVisibility(View.VISIBLE);
        // Clearing first stops entries from an earlier open from showing twice once the handler
        // appends the new ones.
        fragment.countries.clear();

        // Method 0 is Volley's GET, and the null body means no JSON is sent.
        JsonObjectRequest request = new JsonObjectRequest(
                0,
                "https://api.example/api.php?param=UlkeGetir",
                null,
                new CountriesResponseHandler(fragment),
                new IgnoreOpucukErrorListener(fragment));
        // A new request queue is created on every tap.
        Volley.newRequestQueue(fragment.getContext()).add(request);
    }
}
