/*
 * Volley error listener that takes a Market but keeps no reference to it; every network error
 * reaching onErrorResponse is dropped without any action.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.Market;

public class MarketErrorListener2 implements Response.ErrorListener {

        public MarketErrorListener2(Market market){
        }


        @Override
        public void onErrorResponse(VolleyError error) {
        }
}
