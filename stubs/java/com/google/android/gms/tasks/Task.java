// Stand-in for Google Play services tasks (part of the sign-in service, not rebuilt here): Task, a
// result that arrives later. isSuccessful() tells success, getException() gives the failure,
// getResult(type) the result or throws.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract <X extends Throwable> TResult getResult(Class<X> failureType) throws X;
}
