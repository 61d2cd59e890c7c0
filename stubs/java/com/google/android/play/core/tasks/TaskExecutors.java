// Stand-in for the task library's main-thread executor: posts to the main looper.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors implements Executor {
    public static final Executor MAIN_THREAD = new TaskExecutors();

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
