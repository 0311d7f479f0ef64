// Stand-in for Google Sign-In (a sign-in service, not rebuilt here): GoogleSignInAccount, the chosen
// account: m id, n id token, o mail, q photo URL, v display name. Parcelable, as the chooser's answer
// carries it in an intent extra ("googleSignInAccount").
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class GoogleSignInAccount implements Parcelable {
    public final String m;
    public final String n;
    public final String o;
    public final Uri q;
    public final String v;

    public GoogleSignInAccount(String id, String idToken, String email, String displayName, Uri photoUrl) {
        this.m = id;
        this.n = idToken;
        this.o = email;
        this.v = displayName;
        this.q = photoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(m);
        dest.writeString(n);
        dest.writeString(o);
        dest.writeString(v);
        dest.writeString(q == null ? null : q.toString());
    }

    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            String id = in.readString();
            String idToken = in.readString();
            String email = in.readString();
            String name = in.readString();
            String photo = in.readString();
            return new GoogleSignInAccount(id, idToken, email, name, photo == null ? null : Uri.parse(photo));
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
