// Stand-in for the task library's task: complete at once, holding its result.
package u5;

import java.util.ArrayDeque;

public class k_2<T> {
    public final Queue<T> b = new Queue<>();
    public final T result;

    public k_2(T result) {
        this.result = result;
    }

    public void b() {
        f<T> item;
        while ((item = b.poll()) != null) {
            item.a(result);
        }
    }

    public static final class Queue<T> {
        private final ArrayDeque<f<T>> items = new ArrayDeque<>();

        public synchronized void a(f<T> item) {
            items.add(item);
        }

        synchronized f<T> poll() {
            return items.poll();
        }
    }
}
