// Stand-in for Play Billing's BillingClientImpl: the client of a store that is not here.
// Connecting always succeeds. Tasks run on a background thread (e(..)); the stand-in store knows every product
// it is asked for, and its buy screen (ProxyBillingActivity) answers through the BUY_INTENT that BuyIntentTask hands out,
// which comes back here as a broadcast and goes to the purchases-updated listener.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.util.BillingHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingClientImpl extends BillingClient {
    static final String PURCHASE_ANSWER = "com.android.billingclient.api.PURCHASE_ANSWER";

    public final String b;
    public final Handler c_4 = new Handler(Looper.getMainLooper());
    public final Context e;
    public final boolean h = true;
    public final boolean j = true;
    public final boolean k = true;
    public final boolean m = true;
    public final boolean n_2 = true;
    public final boolean o = true;
    public final boolean p;
    final Set<String> owned = Collections.synchronizedSet(new HashSet<>());
    private final PurchasesUpdatedListener purchasesListener;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "billing-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private boolean connected;

    public BillingClientImpl(String version, boolean enablePendingPurchases, Context context, PurchasesUpdatedListener purchasesListener) {
        this.b = version;
        this.p = enablePendingPurchases;
        this.e = context;
        this.purchasesListener = purchasesListener;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        if (!connected) {
            e.getApplicationContext().registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    answered(intent);
                }
            }, new IntentFilter(PURCHASE_ANSWER), Context.RECEIVER_NOT_EXPORTED);
            connected = true;
        }
        // Setup here always reports response code 0 with no service binding and no error case,
        // unlike Play Billing, whose startConnection binds to the Play Store's billing service and
        // can report it unavailable or disconnected.
        c_4.post(() -> listener.onBillingSetupFinished(BillingResults.of(0, "")));
    }

    public boolean a() {
        return connected;
    }

    public Handler b() {
        return c_4;
    }

    public void c(BillingResult result) {
        purchasesListener.onPurchasesUpdated(result, null);
    }

    public BillingResult d() {
        return BillingResults.SERVICE_DISCONNECTED;
    }

    public Future<?> e(Callable<?> task, long timeout, Runnable onTimeout, Handler handler) {
        Future<?> future = executor.submit(task);
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeout);
        return future;
    }

    private void answered(Intent intent) {
        BillingResult result = BillingResults.of(BillingHelper.getResponseCodeFromBundle(intent.getExtras(), "BillingClient"),
                BillingHelper.getDebugMessageFromBundle(intent.getExtras(), "BillingClient"));
        List<Purchase> purchases = null;
        if (result.responseCode == 0) {
            String token = intent.getStringExtra("purchaseToken");
            try {
                JSONObject json = new JSONObject().put("productId", intent.getStringExtra("productId")).put("purchaseToken", token);
                purchases = Collections.singletonList(new Purchase(json.toString()));
                owned.add(token);
            } catch (JSONException ex) {
                result = BillingResults.of(6, "Unreadable purchase.");
            }
        }
        purchasesListener.onPurchasesUpdated(result, purchases);
    }
}
