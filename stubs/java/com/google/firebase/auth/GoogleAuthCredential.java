// Stand-in for Firebase Authentication (a sign-in service, not rebuilt here): GoogleAuthCredential,
// a Google id token (idToken) or access token (accessToken) to sign in with.
package com.google.firebase.auth;

public class GoogleAuthCredential {
    public final String idToken;
    public final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
