// Stand-in for Google Sign-In (a sign-in service, not rebuilt here): GoogleSignInClient. Its sign-in
// intent opens the service's account chooser, which is not part of this app: a run plays the chooser
// by answering the request with an intent whose extra "googleSignInAccount" is a GoogleSignInAccount.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public final Activity activity;
    public final GoogleSignInOptions options;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent getSignInIntent() {
        ArrayList<String> scopes = new ArrayList<>();
        for (Scope scope : options.scopes) {
            scopes.add(scope.uri);
        }
        return new Intent(ACTION_SIGN_IN)
                .setPackage(activity.getPackageName())
                .putExtra("serverClientId", options.serverClientId)
                .putExtra("idTokenRequested", options.idTokenRequested)
                .putStringArrayListExtra("scopes", scopes);
    }
}
