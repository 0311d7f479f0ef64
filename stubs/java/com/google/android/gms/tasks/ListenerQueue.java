// Stand-in for Google Play services tasks (part of the sign-in service, not rebuilt here): a task's
// queue of completion listeners; add(listener) adds one, flush(task) hands the task to each once.
package com.google.android.gms.tasks;

import java.util.ArrayDeque;

public class ListenerQueue<TResult> {
    private final ArrayDeque<ExecutionListener<TResult>> queue = new ArrayDeque<>();

    public void add(ExecutionListener<TResult> listener) {
        synchronized (queue) {
            queue.add(listener);
        }
    }

    public void flush(Task<TResult> task) {
        while (true) {
            ExecutionListener<TResult> next;
            synchronized (queue) {
                next = queue.poll();
            }
            if (next == null) {
                return;
            }
            next.onComplete(task);
        }
    }
}
