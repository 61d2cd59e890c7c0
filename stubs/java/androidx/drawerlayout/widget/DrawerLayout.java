// Stand-in for AndroidX DrawerLayout; a drawer is open while visible.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    public List<DrawerListener> mListeners;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (side(child) != 0) {
            child.setVisibility(GONE);
        }
    }

    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(child) != 0 && side(child) == side(gravity)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Static here, while the library's isDrawerOpen is an instance method that reads the drawer's
     * open state.
     */
    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) != 0) {
                setOpen(getChildAt(i), false);
            }
        }
    }

    public void openDrawer(int gravity) {
        setOpen(findDrawerWithGravity(gravity), true);
    }

    public void closeDrawer(int gravity) {
        setOpen(findDrawerWithGravity(gravity), false);
    }

    private void setOpen(View drawer, boolean open) {
        // A gravity with no drawer is ignored here, where the library's openDrawer and closeDrawer
        // throw IllegalArgumentException; changes are also instant, with no slide.
        if (drawer == null || isDrawerOpen(drawer) == open) {
            return;
        }
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (mListeners == null) {
            return;
        }
        for (DrawerListener listener : new ArrayList<>(mListeners)) {
            if (open) {
                listener.onDrawerOpened(drawer);
            } else {
                listener.onDrawerClosed(drawer);
            }
        }
    }

    private int side(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof FrameLayout.LayoutParams ? side(((FrameLayout.LayoutParams) params).gravity) : 0;
    }

    private int side(int gravity) {
        int side = gravity == -1 ? 0 : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return side == Gravity.LEFT || side == Gravity.RIGHT ? side : 0;
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }
}
