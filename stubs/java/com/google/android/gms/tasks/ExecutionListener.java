// Stand-in for Google Play services tasks (part of the sign-in service, not rebuilt here): a
// completion listener in a task's queue (see OnCompleteCompletionListener), which can be cancelled.
package com.google.android.gms.tasks;

public interface ExecutionListener<TResult> {
    void onComplete(Task<TResult> task);

    void cancel();
}
