package app.dating.ui;

import android.text.TextUtils;
import android.widget.Toast;

import com.altalin.dating.Market;

import java.util.ArrayList;

public class MarketBillingListener implements c.b.a.a.c_2 {
    public final Market market;

    public MarketBillingListener(Market market) {
        this.market = market;
    }

    public void a(c.b.a.a.e_2 result) {
        if (result.a == 0) {
            // Billing is connected: query the in-app product details
            Market activity = market;
            int defaultCode = Market.DEFAULT_CODE;
            ArrayList<String> skuList = new ArrayList<>();
            skuList.add(activity.selection);
            ArrayList<String> skus = new ArrayList<>(skuList);
            c.b.a.a.a_2 client = activity.billingClient;
            BillingPurchaseListener listener = new BillingPurchaseListener(activity);
            c.b.a.a.b_2 clientImpl = (c.b.a.a.b_2) client;
            if (!clientImpl.a()) {
                listener.a(c.b.a.a.n.j, null);
            } else if (TextUtils.isEmpty("inapp")) {
                c.f.a.b.h.k.a_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                listener.a(c.b.a.a.n.e, null);
            } else {
                ArrayList<c.b.a.a.o> skuParams = new ArrayList<>();
                for (String sku : skus) {
                    if (TextUtils.isEmpty(sku)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    skuParams.add(new c.b.a.a.o(sku));
                }
                if (clientImpl.e(new c.b.a.a.t(clientImpl, "inapp", skuParams, listener), 30000L, new c.b.a.a.w(listener), clientImpl.b()) == null) {
                    listener.a(clientImpl.d(), null);
                }
            }
        } else {
            Toast.makeText(market.getApplicationContext(), new StringBuilder("Error ").append(result.b).toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
