// Stand-in for Play Billing's buy intent task with extra params (obfuscated c.b.a.a.y): the stand-in store has
// no use for the extra params and answers as task s does.
package c.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class y implements Callable<Bundle> {
    private final s task;

    public y(b_2 client, int apiVersion, SkuDetails sku, String type, d_2 params, Bundle extraParams) {
        this.task = new s(client, sku, type);
    }

    @Override
    public Bundle call() {
        return task.call();
    }
}
