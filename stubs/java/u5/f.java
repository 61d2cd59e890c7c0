// Stand-in for the task library's queued success listener: runs it through its executor.
package u5;

import com.google.android.play.core.tasks.OnSuccessListener;

public final class f<T> {
    private final j_2 executor;
    private final OnSuccessListener<? super T> listener;

    public f(j_2 executor, OnSuccessListener<? super T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(T result) {
        executor.execute(() -> listener.onSuccess(result));
    }
}
