package app.dating.ui;

import com.altalin.dating.Market;

public class MarketErrorListener implements c.b.c.q.a_2 {
    public MarketErrorListener(Market market) {
    }

    @Override
    public void a(c.b.c.u error) {
    }
}
