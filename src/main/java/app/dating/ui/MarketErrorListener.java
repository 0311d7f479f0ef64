/*
 * Receives Volley failures for Market requests and drops them; the Market argument is not kept.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.Market;

public class MarketErrorListener implements Response.ErrorListener {
    public MarketErrorListener(Market market) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
