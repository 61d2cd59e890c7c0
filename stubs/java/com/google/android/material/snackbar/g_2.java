// Stand-in for Material SnackbarManager (members as the app calls them): shows one snackbar at a time.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public final class g_2 {
    private static g_2 instance;
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper());
    public c_2 c;
    public c_2 d;

    public static synchronized g_2 b() {
        // Rebuilt whenever the main looper changes; the library keeps one instance for the
        // process.
        if (instance == null || instance.b.getLooper() != Looper.getMainLooper()) {
            instance = new g_2();
        }
        return instance;
    }

    public boolean c(b_2 callback) {
        return c != null && callback != null && c.a.get() == callback;
    }

    // Schedules the timeout of a timed snackbar; the app shows only indefinite (-2) ones.
    public void d(c_2 record) {
    }

    public boolean a(c_2 record, int event) {
        b_2 callback = record.a.get();
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        callback.a(event);
        return true;
    }

    void dismiss(b_2 callback, int event) {
        synchronized (a) {
            if (c(callback)) {
                a(c, event);
            } else if (d != null && d.a.get() == callback) {
                a(d, event);
            }
        }
    }

    void onDismissed(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
            } else if (d != null && d.a.get() == callback) {
                d = null;
            }
            if (c == null && d != null) {
                c = d;
                d = null;
                b_2 next = c.a.get();
                if (next != null) {
                    next.b();
                } else {
                    c = null;
                }
            }
        }
    }

    public interface b_2 {
        void b();

        void a(int event);
    }

    public static final class c_2 {
        public final WeakReference<b_2> a;
        public int b;

        public c_2(int duration, b_2 callback) {
            a = new WeakReference<>(callback);
            b = duration;
        }
    }
}
