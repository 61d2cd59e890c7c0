// Stand-in for AppCompat DrawerArrowDrawable: a plain white square, fainter as progress goes 0..1.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;

/**
 * AppCompat's drawable morphs menu bars into an arrow; this stub only fades the square.
 */
public class DrawerArrowDrawable extends ShapeDrawable {
    public DrawerArrowDrawable(Context context) {
        int size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        setIntrinsicWidth(size);
        setIntrinsicHeight(size);
        getPaint().setColor(Color.WHITE);
    }

    public void setProgress(float progress) {
        setAlpha(Math.round(255 * (1 - Math.max(0f, Math.min(1f, progress)) / 2)));
    }
}
