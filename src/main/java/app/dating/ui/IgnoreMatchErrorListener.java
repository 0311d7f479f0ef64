/*
 * Discards Volley errors for MatchesFragment requests without logging or user feedback. The
 * fragment passed in is not stored.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class IgnoreMatchErrorListener implements Response.ErrorListener {

    public IgnoreMatchErrorListener(MatchesFragment matchesFragment) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
