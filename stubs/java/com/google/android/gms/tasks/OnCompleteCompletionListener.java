// Stand-in for Google Play services tasks (part of the sign-in service, not rebuilt here): a
// completion listener that runs its OnCompleteListener on an executor (TaskExecutors.MAIN_THREAD: the
// main thread).
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class OnCompleteCompletionListener<TResult> implements ExecutionListener<TResult> {
    private final Executor executor;
    private OnCompleteListener<TResult> listener;

    public OnCompleteCompletionListener(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(final Task<TResult> task) {
        synchronized (this) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(() -> {
            OnCompleteListener<TResult> current;
            synchronized (OnCompleteCompletionListener.this) {
                current = listener;
            }
            if (current != null) {
                current.onComplete(task);
            }
        });
    }

    @Override
    public synchronized void cancel() {
        listener = null;
    }
}
