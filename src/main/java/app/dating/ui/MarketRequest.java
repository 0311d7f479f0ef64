package app.dating.ui;

import com.altalin.dating.Market;

import java.util.HashMap;
import java.util.Map;

public class MarketRequest extends c.b.c.x.k {
    public final Market market;

    public MarketRequest(Market market, int method, String url, c.b.c.q.b_2 listener, c.b.c.q.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.market = market;
    }

    @Override
    public Map<String, String> k() {
        Map<String, String> params = new HashMap<>();
        params.put("mail", market.prefs.getString("mail", null));
        params.put("tur", "2");
        params.put("Content-Type","application/json; charset=utf-8");
        return params;
    }
}
