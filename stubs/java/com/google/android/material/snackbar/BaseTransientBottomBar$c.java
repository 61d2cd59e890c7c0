// Stand-in for Material BaseTransientBottomBar's manager callback (members as the app calls them).
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public final class BaseTransientBottomBar$c implements g_2.b_2 {
    private final Snackbar snackbar;

    public BaseTransientBottomBar$c(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void b() {
        // The view is attached directly, without the slide-in animation the library plays.
        if (snackbar.view.getParent() == null) {
            snackbar.parent.addView(snackbar.view, snackbar.parent instanceof FrameLayout
                    ? new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM)
                    : new ViewGroup.LayoutParams(-1, -2));
        }
        g_2 manager = g_2.b();
        synchronized (manager.a) {
            if (manager.c(this)) {
                manager.d(manager.c);
            }
        }
    }

    @Override
    public void a(int event) {
        ViewParent parent = snackbar.view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(snackbar.view);
        }
        g_2.b().onDismissed(this);
    }
}
