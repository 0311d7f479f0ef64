// Stand-in for Google Play services (a sign-in service, not rebuilt here): LifecycleCallback, a
// callback kept per activity that hears the activity stop. c(activity) gives the activity's holder.
package com.google.android.gms.common.api.internal;

import c.f.a.b.e.l.j.g_2;
import c.f.a.b.e.l.j.h_2;

public abstract class LifecycleCallback {
    public final h_2 fragment;

    protected LifecycleCallback(h_2 fragment) {
        this.fragment = fragment;
    }

    public static h_2 c(g_2 activity) {
        return h_2.forActivity(activity.activity);
    }

    public void onStop() {
    }
}
