/*
 * Volley error listener that takes a Duzenle but keeps no reference to it; every network error
 * reaching onErrorResponse is dropped without any action.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.Duzenle;

public class DuzenleErrorListener implements Response.ErrorListener {

        public DuzenleErrorListener(Duzenle duzenle){
        }
        @Override
        public void onErrorResponse(VolleyError error) {
        }
}
