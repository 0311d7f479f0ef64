// Stand-in for OneSignal (a push service whose server is not here): C(context) starts it, R(appId)
// sets the app id, o() gives this install's device state, whose a is the push id: a UUID made on
// first use and kept in the app's SharedPreferences ("OneSignal"), so it stays the same.
package c.i;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class m3 {
    private static final String PREFS = "OneSignal";
    private static final String KEY = "player_id";

    private static Context appContext;
    private static String appId;
    private static String pushId;

    private m3() {
    }

    public static synchronized void C(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized void R(String id) {
        appId = id;
    }

    public static synchronized DeviceState o() {
        if (appContext == null) {
            if (pushId == null) {
                pushId = UUID.randomUUID().toString();
            }
            return new DeviceState(pushId);
        }
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            id = pushId != null ? pushId : UUID.randomUUID().toString();
            prefs.edit().putString(KEY, id).apply();
        }
        pushId = id;
        return new DeviceState(id);
    }

    /** OSDeviceState: a is the push id. */
    public static final class DeviceState {
        public final String a;

        DeviceState(String pushId) {
            this.a = pushId;
        }
    }
}
