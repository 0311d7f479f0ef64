// Stand-in for Google Sign-In (a sign-in service, not rebuilt here): an extension of the sign-in
// options (GoogleSignInOptionsExtension), kept by its type.
package c.f.a.b.b.a.e.c;

public class a_2 {
    public final int type;

    public a_2(int type) {
        this.type = type;
    }
}
