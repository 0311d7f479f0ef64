// Stand-in for Google Play services tasks (part of the sign-in service, not rebuilt here):
// TaskOnStopCallback; when its activity stops, the completion listeners in m are cancelled.
package c.f.a.b.l;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class e0 extends LifecycleCallback {
    public final List<WeakReference<b0<?>>> m = new ArrayList<>();

    public e0(LifecycleFragment fragment) {
        super(fragment);
        fragment.addCallback("TaskOnStopCallback", this);
    }

    @Override
    public void onStop() {
        synchronized (m) {
            for (WeakReference<b0<?>> ref : m) {
                b0<?> listener = ref.get();
                if (listener != null) {
                    listener.cancel();
                }
            }
            m.clear();
        }
    }
}
