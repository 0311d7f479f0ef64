// Stand-in for Google Sign-In (a sign-in service, not rebuilt here):
// GoogleSignInOptionsExtensionParcelable, an extension of the sign-in options, kept by its type.
package com.google.android.gms.auth.api.signin.internal;

public class GoogleSignInOptionsExtensionParcelable {
    public final int type;

    public GoogleSignInOptionsExtensionParcelable(int type) {
        this.type = type;
    }
}
