// Stand-in for Play Billing's ProxyBillingActivity: the store's buy screen. No store is here, so it answers at
// once through the BUY_INTENT it was given and finishes: the purchase is cancelled (USER_CANCELED), unless a
// test has called markPaid(true); then it is paid, with a new purchase token.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.UUID;

public class ProxyBillingActivity extends Activity {
    private static boolean paid;

    public static void markPaid(boolean value) {
        paid = value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        Intent answer = new Intent();
        if (paid) {
            answer.putExtra("RESPONSE_CODE", 0);
            answer.putExtra("purchaseToken", UUID.randomUUID().toString());
        } else {
            answer.putExtra("RESPONSE_CODE", 1);
            answer.putExtra("DEBUG_MESSAGE", "User canceled.");
        }
        try {
            buyIntent.send(this, 0, answer);
        } catch (PendingIntent.CanceledException ex) {
            Log.w("ProxyBillingActivity", "The buy intent was cancelled.", ex);
        }
        finish();
    }
}
