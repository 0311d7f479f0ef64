/*
 * Ignores failures of the new-member request; the UserListFragment argument is not stored.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class NewMemberErrorListener implements Response.ErrorListener {
    public NewMemberErrorListener(UserListFragment uyeler) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
