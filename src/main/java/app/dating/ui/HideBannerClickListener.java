/*
 * Hides the UserListFragment's countryBox when tapped. LoadCountriesClickListener is what shows it
 * again and reloads the list.
 */
package app.dating.ui;

import android.view.View;

public class HideBannerClickListener implements View.OnClickListener {
    public final UserListFragment fragment;

    public HideBannerClickListener(UserListFragment userListFragment) {
        fragment = userListFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.countryBox.setVisibility(View.GONE);
    }
}
