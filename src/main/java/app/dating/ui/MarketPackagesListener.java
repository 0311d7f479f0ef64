package app.dating.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.altalin.dating.Market;

import org.json.JSONArray;
import org.json.JSONObject;

public class MarketPackagesListener implements c.b.c.q.b_2 {
    public final Market market;

    public MarketPackagesListener(Market market) {
        this.market = market;
    }

    @Override
    public void a(Object response) {
        String response_str = (String) response;
        try {
            JSONObject objForm = new JSONObject(response_str);
            JSONArray paketler = objForm.getJSONArray("paketler");
            for (int i = 0; i < paketler.length(); i++) {
                JSONObject objItem = paketler.getJSONObject(i);
                market.goldItems.add(market.new GoldPackage(objItem.getInt("id"), objItem.getString("miktar"), objItem.getString("fiyat"), objItem.getString("google_id")));
                market.goldAmount.setText(objItem.getString("altinim"));
                market.productIds.add(objItem.getString("google_id"));
            }
            market.goldAdapter = market.new GoldAdapter(market.goldItems);
            market.layoutManager = new LinearLayoutManager(market);
            market.goldList.setLayoutManager(market.layoutManager);
            market.goldList.setItemAnimator(new b.t.b.k());
            market.goldList.setAdapter(market.goldAdapter);
            market.refreshLayout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
