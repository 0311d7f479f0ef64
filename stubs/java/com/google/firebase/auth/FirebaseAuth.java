// Stand-in for Firebase Authentication (a sign-in service, not rebuilt here): FirebaseAuth.
// signInWithCredential(credential) signs in without a server: its task completes on the main thread
// (posted to a main-looper Handler) with the user, who is then currentUser.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public volatile FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<Object> signInWithCredential(final GoogleAuthCredential credential) {
        final TaskImpl<Object> task = new TaskImpl<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            // Unlike Firebase, the uid here is the sign-in token itself.
            FirebaseUser user = new FirebaseUser(credential.idToken != null ? credential.idToken : credential.accessToken);
            currentUser = user;
            task.setResult(user);
        });
        return task;
    }
}
