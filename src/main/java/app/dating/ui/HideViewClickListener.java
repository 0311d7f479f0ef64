/*
 * Closes the user list's filter panel by setting filterBox to GONE. Filter values already held by
 * the fragment are kept.
 */
package app.dating.ui;

import android.view.View;

public class HideViewClickListener implements View.OnClickListener {

    public final UserListFragment fragment;

    public HideViewClickListener(UserListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.filterBox.setVisibility(View.GONE);
    }
}
