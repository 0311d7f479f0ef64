/*
 * Click handler that hides the fragment's filterBox with GONE, so the filter panel also stops
 * taking layout space.
 */
package app.dating.ui;

import android.view.View;

public class FilterCloseListener implements View.OnClickListener {
    public final UserListFragment fragment;

    public FilterCloseListener(UserListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.filterBox.setVisibility(View.GONE);
    }
}
