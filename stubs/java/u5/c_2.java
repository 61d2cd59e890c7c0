// Stand-in for the task library's main-thread executor: posts to the main looper.
package u5;

import android.os.Handler;
import android.os.Looper;

public final class c_2 implements j_2 {
    public static final j_2 a = new c_2();

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
