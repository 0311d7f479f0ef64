// Stand-in for Google Play services (a sign-in service, not rebuilt here): LifecycleCallback, a
// callback kept per activity that hears the activity stop. getFragment(activity) gives the activity's
// holder.
package com.google.android.gms.common.api.internal;

public abstract class LifecycleCallback {
    public final LifecycleFragment fragment;

    protected LifecycleCallback(LifecycleFragment fragment) {
        this.fragment = fragment;
    }

    public static LifecycleFragment getFragment(LifecycleActivity activity) {
        return LifecycleFragment.forActivity(activity.activity);
    }

    public void onStop() {
    }
}
