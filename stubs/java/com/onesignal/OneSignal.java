// Stand-in for OneSignal (a push service whose server is not here): initWithContext(context) starts it,
// setAppId(appId) sets the app id, getDeviceState() gives this install's device state, whose user id is
// the push id: a UUID made on first use and kept in the app's SharedPreferences ("OneSignal"), so it
// stays the same.
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class OneSignal {
    private static final String PREFS = "OneSignal";
    private static final String KEY = "player_id";

    private static Context appContext;
    private static String appId;
    private static String pushId;

    private OneSignal() {
    }

    public static synchronized void initWithContext(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized void setAppId(String id) {
        appId = id;
    }

    public static synchronized OSDeviceState getDeviceState() {
        // Before initWithContext this stub still gives an in-memory id; OneSignal itself gives
        // null.
        if (appContext == null) {
            if (pushId == null) {
                pushId = UUID.randomUUID().toString();
            }
            return new OSDeviceState(pushId);
        }
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            id = pushId != null ? pushId : UUID.randomUUID().toString();
            prefs.edit().putString(KEY, id).apply();
        }
        pushId = id;
        return new OSDeviceState(id);
    }
}
