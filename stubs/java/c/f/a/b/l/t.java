// Stand-in for Google Play services tasks (part of the sign-in service, not rebuilt here): a
// completion listener that runs its OnCompleteListener on an executor (k.a: the main thread).
package c.f.a.b.l;

import java.util.concurrent.Executor;

public class t<TResult> implements b0<TResult> {
    private final Executor executor;
    private d_2<TResult> listener;

    public t(Executor executor, d_2<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(final i_2<TResult> task) {
        synchronized (this) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(() -> {
            d_2<TResult> current;
            synchronized (t.this) {
                current = listener;
            }
            if (current != null) {
                current.a(task);
            }
        });
    }

    @Override
    public synchronized void cancel() {
        listener = null;
    }
}
