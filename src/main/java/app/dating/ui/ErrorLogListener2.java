/*
 * Logs a failed Volley request for the profile edit screen under the tag "Error.Response"; the
 * activity passed in is not kept.
 */
package app.dating.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.Duzenle;

public class ErrorLogListener2 implements Response.ErrorListener {

    public ErrorLogListener2(Duzenle activity) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Error.Response", error.toString());
    }
}
