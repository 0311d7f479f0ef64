// Stand-in for Google Sign-In (a sign-in service, not rebuilt here): GoogleSignInOptions, what a
// sign-in asks for. v is the default (id and profile); x, y, z, A are the mail, openid, games-lite
// and games scopes; m scopes, n account, o id token wanted, p server auth code wanted, q force refresh
// token, r server client id, s hosted domain, t extensions, u log session id; z(list) maps the
// extensions by type.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
    public static final Scope PROFILE = new Scope("profile");
    public static final Scope x = new Scope("email");
    public static final Scope y = new Scope("openid");
    public static final Scope z = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope A = new Scope("https://www.googleapis.com/auth/games");

    public static final GoogleSignInOptions v = new GoogleSignInOptions(3, new ArrayList<>(Arrays.asList(y, PROFILE)),
            null, false, false, false, null, null, new HashMap<>(), null);

    public final int version;
    public final ArrayList<Scope> m;
    public final Account n;
    public final boolean o;
    public final boolean p;
    public final boolean q;
    public final String r;
    public final String s;
    public final ArrayList<GoogleSignInOptionsExtensionParcelable> t;
    public final String u;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions, String logSessionId) {
        this.version = version;
        this.m = scopes;
        this.n = account;
        this.o = idTokenRequested;
        this.p = serverAuthCodeRequested;
        this.q = forceCodeForRefreshToken;
        this.r = serverClientId;
        this.s = hostedDomain;
        this.t = new ArrayList<>(extensions.values());
        this.u = logSessionId;
    }

    public static HashMap<Integer, GoogleSignInOptionsExtensionParcelable> z(List<GoogleSignInOptionsExtensionParcelable> extensions) {
        HashMap<Integer, GoogleSignInOptionsExtensionParcelable> byType = new HashMap<>();
        if (extensions != null) {
            for (GoogleSignInOptionsExtensionParcelable extension : extensions) {
                byType.put(extension.type, extension);
            }
        }
        return byType;
    }
}
