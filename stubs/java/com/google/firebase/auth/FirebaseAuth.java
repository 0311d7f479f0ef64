// Stand-in for Firebase Authentication (a sign-in service, not rebuilt here): FirebaseAuth. a(credential)
// signs in without a server: its task completes on the main thread (posted to a main-looper Handler)
// with the user, who is then f, the current user.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import c.f.a.b.l.f0;
import c.f.a.b.l.i_2;
import c.f.c.o.p;
import c.f.c.o.s;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public volatile p f;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public i_2<Object> a(final s credential) {
        final f0<Object> task = new f0<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            p user = new p(credential.a != null ? credential.a : credential.b);
            f = user;
            task.setResult(user);
        });
        return task;
    }
}
