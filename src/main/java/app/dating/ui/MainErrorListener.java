/*
 * Volley error callback that logs the error text at debug level under Error.Response and does not
 * store the MainActivity passed in.
 */
package app.dating.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.altalin.dating.MainActivity;

public class MainErrorListener implements Response.ErrorListener {
    public MainErrorListener(final MainActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Error.Response", error.toString());
    }
}
