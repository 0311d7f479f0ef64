// Stand-in for Google Play services tasks (part of the sign-in service, not rebuilt here): the task
// itself. listenerQueue is its listener queue, flushIfComplete() hands the task to the queued
// listeners once it has completed.
package com.google.android.gms.tasks;

/**
 * Holds one outcome, set only once by setResult or setException (a second call throws
 * IllegalStateException), each of which then flushes the listener queue; getResult rethrows a
 * failure of the asked type and wraps any other failure in a RuntimeException.
 */
public class TaskImpl<TResult> extends Task<TResult> {
    public final ListenerQueue<TResult> listenerQueue = new ListenerQueue<>();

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
        listenerQueue.flush(this);
    }

    public void setException(Exception failure) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = failure;
        }
        listenerQueue.flush(this);
    }

    public void flushIfComplete() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> failureType) throws X {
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
