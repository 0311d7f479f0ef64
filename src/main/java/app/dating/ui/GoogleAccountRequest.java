/*
 * Volley string request held by Market that supplies its form fields only when Volley builds the
 * body. It sends the stored mail preference and Market's current selection as googleid.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.altalin.dating.Market;

import java.util.HashMap;
import java.util.Map;

public class GoogleAccountRequest extends StringRequest {

    public final Market market;

    public GoogleAccountRequest(Market market, int method, String url, Response.Listener response, Response.ErrorListener error) {
        super(method, url, response, error);
        this.market = market;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // Prefs are read at send time, so this value is null when no mail key is stored.
        params.put("mail",market.prefs.getString("mail",null));
        params.put("googleid",market.selection);
        params.put("Content-Type", "application/json; charset=utf-8");
        return params;

    }

}
