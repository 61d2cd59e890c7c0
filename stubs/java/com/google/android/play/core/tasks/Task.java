// Stand-in for the task library's task: complete at once, holding its result.
package com.google.android.play.core.tasks;

import java.util.ArrayDeque;

public class Task<T> {
    public final Queue<T> listeners = new Queue<>();
    public final T result;

    public Task(T result) {
        this.result = result;
    }

    /**
     * A listener added after this call waits for the next call, whereas a library task that is
     * already complete runs a new listener at once.
     */
    public void notifyListeners() {
        ExecutorSuccessListener<T> item;
        while ((item = listeners.poll()) != null) {
            item.deliver(result);
        }
    }

    public static final class Queue<T> {
        private final ArrayDeque<ExecutorSuccessListener<T>> items = new ArrayDeque<>();

        public synchronized void add(ExecutorSuccessListener<T> item) {
            items.add(item);
        }

        synchronized ExecutorSuccessListener<T> poll() {
            return items.poll();
        }
    }
}
