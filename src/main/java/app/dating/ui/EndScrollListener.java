/*
 * Scroll listener for UserListFragment's user list that detects when the last item comes into view
 * during a downward scroll. It then shows progressBox and schedules a NewMemberTask after 1.5
 * seconds. It copies the layout manager's counts into fragment fields and uses filtersShown as a
 * one-shot guard.
 */
package app.dating.ui;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EndScrollListener extends RecyclerView.OnScrollListener {
    public final UserListFragment browseFragment;

    public EndScrollListener(UserListFragment browseFragment) {
        this.browseFragment = browseFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int horizontalOffset, int verticalOffset) {
        // Only positive vertical deltas, meaning scrolls toward the end of the list, are examined.
        if (verticalOffset > 0) {
            // Example: 6 attached children, first visible position 14 and 20 items give 6 + 14 =
            // 20, which triggers the block below.
            browseFragment.minAge = browseFragment.userLayoutManager.getChildCount();
            browseFragment.maxAge = browseFragment.userLayoutManager.getItemCount();
            browseFragment.selectedCountryPosition = browseFragment.userLayoutManager.findFirstVisibleItemPosition();
            // the end of the list is visible: show the progress box once and run the delayed task
            if (!browseFragment.filtersShown && browseFragment.minAge + browseFragment.selectedCountryPosition == browseFragment.maxAge) {
                // Setting the flag before posting blocks repeat triggers for as long as it stays
                // true.
                browseFragment.filtersShown = true;
                browseFragment.progressBox.setVisibility(View.VISIBLE);
                Handler handler = new Handler();
                handler.postDelayed(new NewMemberTask(browseFragment), 1500);


                for (int i = 0; i <= browseFragment.users.size() - 1; i++) {
                    int bu_id = browseFragment.users.get(i).userId;

                }

            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

}
