// Stand-in for AppCompat ActionBarDrawerToggle (renamed members as the app calls them).
package e;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 implements DrawerLayout.DrawerListener {
    public final Delegate a;
    public final DrawerLayout b;
    public final g.d c;
    public int d;
    public int e_4;
    public boolean f;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        a = new Delegate(toolbar);
        b = drawerLayout;
        c = new g.d(activity);
        toolbar.setNavigationOnClickListener(view -> {
            View drawer = b.e(Gravity.START);
            if (drawer != null && DrawerLayout.n(drawer)) {
                b.closeDrawer(Gravity.START);
            } else {
                b.openDrawer(Gravity.START);
            }
        });
    }

    public void e(float progress) {
        c.setProgress(progress);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        e(1f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        e(0f);
    }

    public static final class Delegate {
        private final android.widget.Toolbar toolbar;

        Delegate(android.widget.Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean a() {
            return toolbar.getNavigationIcon() != null;
        }

        public void c(Drawable icon, int contentDescriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescriptionRes);
        }
    }
}
