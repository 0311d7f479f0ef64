package app.dating.ui;

import android.view.View;

public class NewMemberTask implements Runnable {
    public final UserListFragment memberScreen;

    public NewMemberTask(UserListFragment memberScreen) {
        this.memberScreen = memberScreen;
    }

    @Override
    public void run() {
        NewMemberRequest newMemberRequest = new NewMemberRequest(memberScreen, 1, "http://server.example/api.php?param=YeniUyeGetir", new MemberListResponseListener(memberScreen), new NewMemberErrorListener(memberScreen), memberScreen.selectedCountryPosition);
        b.n.a_2.v(memberScreen.getContext()).a(newMemberRequest);
        memberScreen.progressBox.setVisibility(View.GONE);
        memberScreen.filtersShown = false;
    }
}
