// Stand-in for Play Billing's internal BillingHelper: reads the store's response code and
// debug message from a Bundle, and logs.
package com.android.billingclient.util;

import android.os.Bundle;
import android.util.Log;

public class BillingHelper {
    /**
     * This stub gives 6 when RESPONSE_CODE is missing. Play Billing assumes OK (0) in that case.
     */
    public static int getResponseCodeFromBundle(Bundle bundle, String tag) {
        if (bundle == null || !bundle.containsKey("RESPONSE_CODE")) {
            logWarn(tag, "No response code in the bundle.");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE");
    }

    public static String getDebugMessageFromBundle(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void logVerbose(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }
}
