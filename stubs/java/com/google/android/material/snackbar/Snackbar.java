// Stand-in for Material Snackbar.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class Snackbar {
    // Attributes no framework theme sets, so the app falls back to the design layout.
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {android.R.attr.id, android.R.attr.tag};
    public final ViewGroup view;
    public final BaseTransientBottomBar$c managerCallback = new BaseTransientBottomBar$c(this);
    public int duration;
    public boolean hasAction;
    final ViewGroup parent;

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        // Wraps content in a plain FrameLayout and ignores contentViewCallback, which the library
        // uses to animate the content in and out.
        view = new FrameLayout(context);
        view.addView(content);
    }

    public int getDuration() {
        return duration;
    }

    public void dismiss(int event) {
        g_2.b().dismiss(managerCallback, event);
    }

    // Runs the action, then dismisses the snackbar.
    public static final class ActionClickListener implements View.OnClickListener {
        private final Snackbar snackbar;
        private final View.OnClickListener action;

        public ActionClickListener(Snackbar snackbar, View.OnClickListener action) {
            this.snackbar = snackbar;
            this.action = action;
        }

        @Override
        public void onClick(View view) {
            action.onClick(view);
            snackbar.dismiss(1);
        }
    }
}
