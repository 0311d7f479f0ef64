// Stand-in for Google Play services tasks (part of the sign-in service, not rebuilt here): Task, a
// result that arrives later. k() tells success, f() gives the failure, h(type) the result or throws.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean k();

    public abstract Exception f();

    public abstract <X extends Throwable> TResult h(Class<X> failureType) throws X;
}
