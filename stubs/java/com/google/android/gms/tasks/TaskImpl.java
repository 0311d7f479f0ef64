// Stand-in for Google Play services tasks (part of the sign-in service, not rebuilt here): the task
// itself. b is its listener queue, q() hands the task to the queued listeners once it has completed.
package com.google.android.gms.tasks;

public class TaskImpl<TResult> extends Task<TResult> {
    public final ListenerQueue<TResult> b = new ListenerQueue<>();

    private boolean complete;
    private TResult result;
    private Exception exception;

    public void setResult(TResult value) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        b.flush(this);
    }

    public void setException(Exception failure) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = failure;
        }
        b.flush(this);
    }

    public void q() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        b.flush(this);
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean k() {
        return complete && exception == null;
    }

    @Override
    public synchronized Exception f() {
        return exception;
    }

    @Override
    public <X extends Throwable> TResult h(Class<X> failureType) throws X {
        synchronized (this) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                if (failureType.isInstance(exception)) {
                    throw failureType.cast(exception);
                }
                throw new RuntimeException(exception);
            }
            return result;
        }
    }
}
