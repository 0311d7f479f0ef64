// Stand-in for Google Sign-In (a sign-in service, not rebuilt here): GoogleSignInResult, the status
// (l) and the chosen account (m, null unless signed in).
package c.f.a.b.b.a.e;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class b_2 {
    public final Status l;
    public final GoogleSignInAccount m;

    public b_2(GoogleSignInAccount account, Status status) {
        this.m = account;
        this.l = status;
    }
}
