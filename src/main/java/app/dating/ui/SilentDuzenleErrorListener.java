/*
 * Error listener for UserListFragment requests that discards every VolleyError; its constructor
 * keeps no reference to the fragment.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SilentDuzenleErrorListener implements Response.ErrorListener {

    public SilentDuzenleErrorListener(UserListFragment fragment) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Errors are ignored.
    }
}
