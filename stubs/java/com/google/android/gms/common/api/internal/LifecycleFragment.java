// Stand-in for Google Play services (a sign-in service, not rebuilt here): LifecycleFragment, the
// holder of an activity's LifecycleCallbacks by name (getCallbackOrNull(name, type));
// tells them when it stops.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Callbacks are kept in a static map and hear the activity through the Application's lifecycle
 * callbacks, and only a stop is passed on, unlike Play services, where the holder is a headless
 * fragment added to the activity that also passes on create, start, resume, saved state, activity
 * results and destroy.
 */
public class LifecycleFragment {
    private static final Map<Activity, LifecycleFragment> HOLDERS = new WeakHashMap<>();

    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    public static synchronized LifecycleFragment forActivity(Activity activity) {
        LifecycleFragment holder = HOLDERS.get(activity);
        if (holder == null) {
            holder = new LifecycleFragment();
            HOLDERS.put(activity, holder);
            holder.watch(activity);
        }
        return holder;
    }

    public synchronized <T extends LifecycleCallback> T getCallbackOrNull(String name, Class<T> type) {
        return type.cast(callbacks.get(name));
    }

    public synchronized void addCallback(String name, LifecycleCallback callback) {
        if (callbacks.containsKey(name)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + name + " already added to this fragment.");
        }
        callbacks.put(name, callback);
    }

    private void watch(final Activity activity) {
        final Application application = activity.getApplication();
        if (application == null) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity stopped) {
                if (stopped != activity) {
                    return;
                }
                ArrayList<LifecycleCallback> current;
                synchronized (LifecycleFragment.this) {
                    current = new ArrayList<>(callbacks.values());
                }
                for (LifecycleCallback callback : current) {
                    callback.onStop();
                }
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    synchronized (LifecycleFragment.class) {
                        HOLDERS.remove(activity);
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }
        });
    }
}
