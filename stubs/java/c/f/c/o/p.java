// Stand-in for Firebase Authentication (a sign-in service, not rebuilt here): FirebaseUser, the
// signed-in user, known here by the token it signed in with.
package c.f.c.o;

public class p {
    public final String uid;

    public p(String uid) {
        this.uid = uid;
    }
}
