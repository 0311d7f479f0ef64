// Stand-in for Firebase Authentication (a sign-in service, not rebuilt here): GoogleAuthCredential,
// a Google id token (a) or access token (b) to sign in with.
package com.google.firebase.auth;

public class GoogleAuthCredential {
    public final String a;
    public final String b;

    public GoogleAuthCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        this.a = idToken;
        this.b = accessToken;
    }
}
