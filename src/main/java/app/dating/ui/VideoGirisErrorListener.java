/*
 * Ignores Volley errors for VideoGiris requests. Nothing is logged or shown, and the activity
 * argument is not stored.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.VideoGiris;

public class VideoGirisErrorListener implements Response.ErrorListener {
    public VideoGirisErrorListener(VideoGiris videoGiris) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
