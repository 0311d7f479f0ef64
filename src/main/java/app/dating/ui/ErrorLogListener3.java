/*
 * Volley error callback that writes the error text to the debug log under Error.Response and does
 * not keep the ProfileFragment argument.
 */
package app.dating.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ErrorLogListener3 implements Response.ErrorListener {
    public ErrorLogListener3(final ProfileFragment profileFragment) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Error.Response", error.toString());
    }
}
