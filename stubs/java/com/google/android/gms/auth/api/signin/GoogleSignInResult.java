// Stand-in for Google Sign-In (a sign-in service, not rebuilt here): GoogleSignInResult, the status
// (l) and the chosen account (m, null unless signed in).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public class GoogleSignInResult {
    public final Status l;
    public final GoogleSignInAccount m;

    public GoogleSignInResult(GoogleSignInAccount account, Status status) {
        this.m = account;
        this.l = status;
    }
}
