/*
 * After a consume response with code 0, queues a GoogleAccountRequest with method 1 (POST in
 * Volley) to the backend's AltinAl URL. Success goes to UploadResultListener and errors go to
 * MarketErrorListener2, while any other code does nothing.
 */
package app.dating.ui;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.volley.toolbox.Volley;
import com.altalin.dating.Market;

public class GoldRateListener implements ConsumeResponseListener {

    public final Market market;

    public GoldRateListener(Market market) {
        this.market = market;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // After a successful consume, the purchase is posted to the server.
        if(billingResult.responseCode == 0){
            GoogleAccountRequest postManager = new GoogleAccountRequest(market, 1, "https://backend.example/api.php?param=AltinAl", new UploadResultListener(market),new MarketErrorListener2(market));
            // A new request queue is created for each successful consume rather than reused.
            Volley.newRequestQueue(market).add(postManager);
        }
    }
}
