/*
 * Sends the user list's filter choices to the server on the fragment's shared request queue.
 * ProfileRequest builds the request, MainActivityRedirectListener receives the reply and
 * SilentDuzenleErrorListener receives errors.
 */
package app.dating.ui;

import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

public class SavePreferencesClickListener implements View.OnClickListener {

    public final UserListFragment fragment;

    public SavePreferencesClickListener(UserListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        UserListFragment fragment = this.fragment;
        Request request = new ProfileRequest(fragment, 1, "https://api.dating.example/api.php?param=TercihKaydet", new MainActivityRedirectListener(fragment), new SilentDuzenleErrorListener(fragment));

        // Sets a 100000 ms first timeout, one retry and a backoff multiplier of 1. The retry waits
        // 200000 ms, so a stalled save can take about 300 s before the error listener runs.
        request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1));

        // Add the request to the RequestQueue.
        fragment.requestQueue.add(request);
    }
}
