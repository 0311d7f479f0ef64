/*
 * Volley string request for the Market screen whose form parameters carry the stored mail value
 * and a fixed tur of "2"; the caller supplies the method, URL and listeners.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.altalin.dating.Market;

import java.util.HashMap;
import java.util.Map;

public class MarketRequest extends StringRequest {
    public final Market market;

    public MarketRequest(Market market, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.market = market;
    }

    /**
     * Volley calls this only when it builds the body for POST or PUT requests, so for other
     * methods these values are not sent.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("mail", market.prefs.getString("mail", null));
        params.put("tur", "2");
        params.put("Content-Type","application/json; charset=utf-8");
        return params;
    }
}
