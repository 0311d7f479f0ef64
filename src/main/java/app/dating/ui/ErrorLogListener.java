/*
 * Writes each Volley error for the Mesaj screen to the debug log under the tag "Error.Response".
 * Nothing is shown to the user, and the Mesaj argument is not kept.
 */
package app.dating.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.Mesaj;

public class ErrorLogListener implements Response.ErrorListener {

    public ErrorLogListener(Mesaj mesaj) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Error.Response", error.toString());
    }
}
