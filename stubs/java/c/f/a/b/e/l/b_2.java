// Stand-in for Google Play services (a sign-in service, not rebuilt here): ApiException, a failed
// sign-in carrying its Status.
package c.f.a.b.e.l;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public final Status status;

    public b_2(Status status) {
        super(status.code + ": sign-in failed");
        this.status = status;
    }
}
