/*
 * Volley success callback that ignores the body, starts MainActivity from the fragment and
 * finishes the fragment's host activity.
 */
package app.dating.ui;

import android.content.Intent;

import com.android.volley.Response;

import com.altalin.dating.MainActivity;

public class MainActivityRedirectListener implements Response.Listener {
    public final UserListFragment fragment;

    public MainActivityRedirectListener(UserListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        String json = (String) response;
        Intent mainIntent = new Intent(fragment.getContext(), MainActivity.class);
        fragment.startActivity(mainIntent);
        // getActivity() returns null once the fragment is detached, so the fragment must still be
        // attached when this runs.
        fragment.getActivity().finish();
    }
}
