package app.dating.ui;

import android.content.Intent;

import com.altalin.dating.MainActivity;

public class MainActivityRedirectListener implements c.b.c.q.b_2 {
    public final UserListFragment fragment;

    public MainActivityRedirectListener(UserListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object response) {
        String json = (String) response;
        Intent mainIntent = new Intent(fragment.getContext(), MainActivity.class);
        fragment.startActivity(mainIntent);
        fragment.getActivity().finish();
    }
}
