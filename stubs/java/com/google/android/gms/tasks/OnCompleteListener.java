// Stand-in for Google Play services tasks (part of the sign-in service, not rebuilt here):
// OnCompleteListener, told onComplete() when a task has completed.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
