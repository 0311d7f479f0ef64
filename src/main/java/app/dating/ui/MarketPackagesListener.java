/*
 * Parses the package-list reply for the Market screen and turns each package into a GoldItem. It
 * then builds the adapter and layout manager for the gold list and stops the pull-to-refresh
 * spinner.
 */
package app.dating.ui;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.altalin.dating.Market;

import org.json.JSONArray;
import org.json.JSONObject;

public class MarketPackagesListener implements Response.Listener {
    public final Market market;

    public MarketPackagesListener(Market market) {
        this.market = market;
    }

    @Override
    public void onResponse(Object response) {
        String response_str = (String) response;
        try {
            JSONObject objForm = new JSONObject(response_str);
            JSONArray paketler = objForm.getJSONArray("paketler");
            // Items and ids are appended to Market's existing lists; nothing here clears them
            // first.
            for (int i = 0; i < paketler.length(); i++) {
                JSONObject objItem = paketler.getJSONObject(i);
                market.goldItems.add(market.new GoldItem(objItem.getInt("id"), objItem.getString("miktar"), objItem.getString("fiyat"), objItem.getString("google_id")));
                // Set on every pass, so the altinim value of the last package is what stays on
                // screen; an empty array leaves it unchanged.
                market.goldView.setText(objItem.getString("altinim"));
                market.productIds.add(objItem.getString("google_id"));
            }
            market.goldAdapter = market.new GoldAdapter(market.goldItems);
            market.layoutManager = new LinearLayoutManager(market);
            market.goldList.setLayoutManager(market.layoutManager);
            market.goldList.setItemAnimator(new DefaultItemAnimator());
            market.goldList.setAdapter(market.goldAdapter);
            market.refreshLayout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
            // The spinner stops on both paths. A parse failure midway keeps the packages already
            // added but skips building the adapter, so the list is not refreshed.
            market.refreshLayout.setRefreshing(false);
        }
    }
}
