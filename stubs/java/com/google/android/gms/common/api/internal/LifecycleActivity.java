// Stand-in for Google Play services (a sign-in service, not rebuilt here): LifecycleActivity, the
// activity that a LifecycleCallback is kept for.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

public class LifecycleActivity {
    public final Activity activity;

    public LifecycleActivity(Activity activity) {
        this.activity = activity;
    }
}
