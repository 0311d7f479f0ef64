// Stand-in for Google Play services tasks (part of the sign-in service, not rebuilt here):
// OnCompleteListener, told a() when a task has completed.
package c.f.a.b.l;

public interface d_2<TResult> {
    void a(i_2<TResult> task);
}
