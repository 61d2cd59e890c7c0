// Stand-in for Material Snackbar (renamed members as the app calls them).
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class Snackbar {
    // Attributes no framework theme sets, so the app falls back to the design layout.
    public static final int[] s = {android.R.attr.id, android.R.attr.tag};
    public final ViewGroup c;
    public final BaseTransientBottomBar$c m = new BaseTransientBottomBar$c(this);
    public int e;
    public boolean r;
    final ViewGroup parent;

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        c = new FrameLayout(context);
        c.addView(content);
    }

    public int h() {
        return e;
    }

    public void dismiss(int event) {
        g_2.b().dismiss(m, event);
    }
}
