package databinding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Views of activity_main: the drawer root, the app bar with its content, and the navigation view.
 */
public final class ActivityMainBinding {
    public final DrawerLayout rootView;
    /**
     * Content views are reached through appBarMain.contentMain, as ServerChangeObserver does.
     */
    public final ContentMainBinding appBarMain;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;

    public ActivityMainBinding(DrawerLayout rootView, ContentMainBinding appBarMain, DrawerLayout drawerLayout,
                               NavigationView navView) {
        this.rootView = rootView;
        this.appBarMain = appBarMain;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }
}
