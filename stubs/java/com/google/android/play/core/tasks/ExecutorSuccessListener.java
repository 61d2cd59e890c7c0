// Stand-in for the task library's queued success listener: runs it through its executor.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public final class ExecutorSuccessListener<T> {
    private final Executor executor;
    private final OnSuccessListener<? super T> listener;

    public ExecutorSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void deliver(T result) {
        executor.execute(() -> listener.onSuccess(result));
    }
}
