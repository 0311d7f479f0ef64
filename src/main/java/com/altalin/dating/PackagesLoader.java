/*
 * Reloads the Market's package list. It clears goldItems, turns on the refresh spinner, and POSTs
 * (method 1) a MarketRequest to the Paketler endpoint. The response and error listeners are built
 * around the Market, and a fresh request queue is created on each run.
 */
package com.altalin.dating;

import com.android.volley.toolbox.Volley;

import app.dating.ui.MarketPackagesListener;
import app.dating.ui.MarketErrorListener;
import app.dating.ui.MarketRequest;

public class PackagesLoader implements Runnable {
    public final Market market;

    public PackagesLoader(Market market) {
        this.market = market;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.market.goldItems.clear();
        this.market.refreshLayout.setRefreshing(true);
        MarketRequest request = new MarketRequest(this.market, 1, "https://api.example/api.php?param=Paketler", new MarketPackagesListener(this.market), new MarketErrorListener(this.market));
        Volley.newRequestQueue(this.market).add(request);
    }
}
