/*
 * Error callback for the Mesaj image upload that ignores every failure; nothing is logged or
 * shown.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.Mesaj;

public class ImageUploadErrorListener implements Response.ErrorListener {

    public ImageUploadErrorListener(Mesaj mesaj) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
