/*
 * Sends the new-member request for UserListFragment as a Volley POST, using the selected country
 * position as the number. It then hides the progress box and marks the filters as not shown.
 */
package app.dating.ui;

import android.view.View;

import com.android.volley.toolbox.Volley;

public class NewMemberTask implements Runnable {
    public final UserListFragment memberScreen;

    public NewMemberTask(UserListFragment memberScreen) {
        this.memberScreen = memberScreen;
    }

    @Override
    public void run() {
        NewMemberRequest newMemberRequest = new NewMemberRequest(memberScreen, 1, "https://server.example/api.php?param=YeniUyeGetir", new MemberListResponseListener(memberScreen), new NewMemberErrorListener(memberScreen), memberScreen.selectedCountryPosition);
        Volley.newRequestQueue(memberScreen.getContext()).add(newMemberRequest);
        // These run right after the request is queued, not when its reply arrives.
        memberScreen.progressBox.setVisibility(View.GONE);
        memberScreen.filtersShown = false;
    }
}
