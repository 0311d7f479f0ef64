// Stand-in for Play Billing's product query task (obfuscated c.b.a.a.t): the stand-in store knows every product
// id it is asked for and answers their details to the listener on the main thread.
package c.b.a.a;

import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class t implements Callable<Void> {
    private final b_2 client;
    private final String type;
    private final List<o> skus;
    private final i_2 listener;

    public t(b_2 client, String type, List<o> skus, i_2 listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() throws JSONException {
        List<SkuDetails> details = new ArrayList<>();
        for (o sku : skus) {
            details.add(new SkuDetails(new JSONObject().put("productId", sku.a).put("type", type).toString()));
        }
        client.c_4.post(() -> listener.a(n.a(0, ""), details));
        return null;
    }
}
