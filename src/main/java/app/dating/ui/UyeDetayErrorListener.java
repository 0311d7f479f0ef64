/*
 * Error callback built with a UyeDetay, which it does not keep; it only writes the error's text to
 * the debug log under the tag Error.Response.
 */
package app.dating.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.UyeDetay;

public class UyeDetayErrorListener implements Response.ErrorListener {

    public UyeDetayErrorListener(UyeDetay uyeDetay) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Error.Response", error.toString());
    }
}
