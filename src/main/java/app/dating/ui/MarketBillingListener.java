/*
 * Billing-client connection callback for the Market screen. On success it requests details for the
 * single product in market.selection as an "inapp" SKU and reports the result to a new
 * BillingPurchaseListener. On failure it shows the library's debug message in a toast. The query
 * is built directly on BillingClientImpl, so billingClient must be that type or the cast throws.
 */
package app.dating.ui;

import android.text.TextUtils;
import android.widget.Toast;

import com.altalin.dating.Market;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.QueriedSku;
import com.android.billingclient.api.SkuDetailsTask;
import com.android.billingclient.api.SkuDetailsTimeout;
import com.android.billingclient.util.BillingHelper;

import java.util.ArrayList;

public class MarketBillingListener implements BillingClientStateListener {
    public final Market market;

    public MarketBillingListener(Market market) {
        this.market = market;
    }

    public void onBillingSetupFinished(BillingResult result) {
        // 0 is the billing library's OK response code, and any other code goes to the toast
        // branch.
        if (result.responseCode == 0) {
            // Billing is connected: query the in-app product details
            Market activity = market;
            int defaultCode = Market.DEFAULT_CODE;
            ArrayList<String> skuList = new ArrayList<>();
            skuList.add(activity.selection);
            ArrayList<String> skus = new ArrayList<>(skuList);
            BillingClient client = activity.billingClient;
            BillingPurchaseListener listener = new BillingPurchaseListener(activity);
            BillingClientImpl clientImpl = (BillingClientImpl) client;
            // When a() returns false, the listener receives SERVICE_DISCONNECTED with a null list
            // and no query is made.
            if (!clientImpl.a()) {
                listener.onSkuDetailsResponse(BillingResults.SERVICE_DISCONNECTED, null);
            } else if (TextUtils.isEmpty("inapp")) {
                BillingHelper.logWarn("BillingClient", "Please fix the input params. SKU type can't be empty.");
                listener.onSkuDetailsResponse(BillingResults.EMPTY_SKU_TYPE, null);
            } else {
                ArrayList<QueriedSku> skuParams = new ArrayList<>();
                for (String sku : skus) {
                    // TextUtils.isEmpty is also true for null, so an unset selection throws
                    // IllegalArgumentException out of this callback instead of reaching the
                    // listener.
                    if (TextUtils.isEmpty(sku)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    skuParams.add(new QueriedSku(sku));
                }
                // If e(...) returns null for the task, the value 30000L, the SkuDetailsTimeout and
                // b(), the listener gets d() with a null list.
                if (clientImpl.e(new SkuDetailsTask(clientImpl, "inapp", skuParams, listener), 30000L, new SkuDetailsTimeout(listener), clientImpl.b()) == null) {
                    listener.onSkuDetailsResponse(clientImpl.d(), null);
                }
            }
        } else {
            Toast.makeText(market.getApplicationContext(), new StringBuilder("Error ").append(result.debugMessage).toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
