// Stand-in for Google Play services tasks (part of the sign-in service, not rebuilt here):
// TaskOnStopCallback; when its activity stops, the completion listeners it keeps
// (listeners) are cancelled.
package com.google.android.gms.tasks;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TaskOnStopCallback extends LifecycleCallback {
    public final List<WeakReference<ExecutionListener<?>>> listeners = new ArrayList<>();

    public TaskOnStopCallback(LifecycleFragment fragment) {
        super(fragment);
        fragment.addCallback("TaskOnStopCallback", this);
    }

    @Override
    public void onStop() {
        synchronized (listeners) {
            for (WeakReference<ExecutionListener<?>> ref : listeners) {
                ExecutionListener<?> listener = ref.get();
                if (listener != null) {
                    listener.cancel();
                }
            }
            listeners.clear();
        }
    }
}
