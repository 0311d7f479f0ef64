// Stand-in for Google Play services (a sign-in service, not rebuilt here): LifecycleActivity, the
// activity that a LifecycleCallback is kept for.
package c.f.a.b.e.l.j;

import android.app.Activity;

public class g_2 {
    public final Activity activity;

    public g_2(Activity activity) {
        this.activity = activity;
    }
}
