// Stand-in for Play Billing's buy intent task (obfuscated c.b.a.a.s): the store answers OK with a BUY_INTENT,
// a PendingIntent that its buy screen (ProxyBillingActivity) sends its answer through, back to the client.
package c.b.a.a;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class s implements Callable<Bundle> {
    private final b_2 client;
    private final SkuDetails sku;

    public s(b_2 client, SkuDetails sku, String type) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        Intent answer = new Intent(b_2.PURCHASE_ANSWER).setPackage(client.e.getPackageName()).putExtra("productId", sku.a());
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getBroadcast(client.e, 0, answer,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
        return bundle;
    }
}
