// Stand-in for Firebase Authentication (a sign-in service, not rebuilt here): FirebaseUser, the
// signed-in user, known here by the token it signed in with.
package com.google.firebase.auth;

public class FirebaseUser {
    public final String uid;

    public FirebaseUser(String uid) {
        this.uid = uid;
    }
}
