// Stand-in for Google Play services tasks (part of the sign-in service, not rebuilt here): a task's
// queue of completion listeners; a(listener) adds one, flush(task) hands the task to each once.
package c.f.a.b.l;

import java.util.ArrayDeque;

public class c0<TResult> {
    private final ArrayDeque<b0<TResult>> queue = new ArrayDeque<>();

    public void a(b0<TResult> listener) {
        synchronized (queue) {
            queue.add(listener);
        }
    }

    public void flush(i_2<TResult> task) {
        while (true) {
            b0<TResult> next;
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
