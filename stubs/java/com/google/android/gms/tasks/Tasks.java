// Stand-in for Google Play services tasks (part of the sign-in service, not rebuilt here): Tasks,
// finished tasks (forResult with a result, forException with a failure).
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        TaskImpl<T> task = new TaskImpl<>();
        task.setResult(result);
        return task;
    }

    public static <T> Task<T> forException(Exception failure) {
        TaskImpl<T> task = new TaskImpl<>();
        task.setException(failure);
        return task;
    }
}
