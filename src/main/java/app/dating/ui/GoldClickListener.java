/*
 * Click on one gold package in the Market list: it stores the package's productId as the market's
 * selection, then starts a billing connection with a MarketBillingListener for the same market.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Market;

public class GoldClickListener implements View.OnClickListener {
    public final Market.GoldAdapter adapter;
    public final Market.GoldItem item;

    public GoldClickListener(Market.GoldAdapter adapter, Market.GoldItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Market market = adapter.market;
        // Set first, so the selection is already on the market when the connection's listener is
        // called.
        market.selection = item.productId;
        market.billingClient.startConnection(new MarketBillingListener(market));
    }
}
