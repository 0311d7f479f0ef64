/*
 * Drops Volley errors for UserListFragment requests, such as the country load, with no log or
 * message. The fragment argument is not stored.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class IgnoreOpucukErrorListener implements Response.ErrorListener {

    public IgnoreOpucukErrorListener(UserListFragment userListFragment) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
