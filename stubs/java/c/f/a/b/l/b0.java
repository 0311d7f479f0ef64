// Stand-in for Google Play services tasks (part of the sign-in service, not rebuilt here): a
// completion listener in a task's queue (see t), which can be cancelled.
package c.f.a.b.l;

public interface b0<TResult> {
    void onComplete(i_2<TResult> task);

    void cancel();
}
