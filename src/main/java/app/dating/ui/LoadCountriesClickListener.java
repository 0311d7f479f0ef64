package app.dating.ui;

import android.view.View;

public class LoadCountriesClickListener implements View.OnClickListener {
    public final UserListFragment fragment;

    public LoadCountriesClickListener(UserListFragment userListFragment) {
        fragment = userListFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.countryBox.setVisibility(View.VISIBLE);
        fragment.countries.clear();

        c.b.c.x.g_2 request = new c.b.c.x.g_2(
                0,
                "http://api.example/api.php?param=UlkeGetir",
                null,
                new CountriesResponseHandler(fragment),
                new IgnoreOpucukErrorListener(fragment));
        b.n.a_2.v(fragment.getContext()).a(request);
    }
}
