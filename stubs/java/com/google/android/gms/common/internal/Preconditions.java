// Stand-in for Google Play services (a sign-in service, not rebuilt here): the helpers VideoGiris
// calls: argument checks (i, e), finished tasks (A with a result, z with a failure) and the
// sign-in failure for a Status (B).
package com.google.android.gms.common.internal;

import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public final class Preconditions {
    private Preconditions() {
    }

    public static String i(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void e(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static <T> Task<T> A(T result) {
        TaskImpl<T> task = new TaskImpl<>();
        task.setResult(result);
        return task;
    }

    public static <T> Task<T> z(Exception failure) {
        TaskImpl<T> task = new TaskImpl<>();
        task.setException(failure);
        return task;
    }

    public static ApiException B(Status status) {
        return new ApiException(status);
    }
}
