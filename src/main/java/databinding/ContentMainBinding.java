package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Views of the app bar: its root, the main content and the toolbar.
 */
public final class ContentMainBinding {
    public final CoordinatorLayout rootView;
    /**
     * Reached as binding.appBarMain.contentMain. It holds the views the connect flow changes.
     */
    public final MainContentViews contentMain;
    public final ToolbarViews toolbar;

    public ContentMainBinding(CoordinatorLayout rootView, MainContentViews contentMain, ToolbarViews toolbar) {
        this.rootView = rootView;
        this.contentMain = contentMain;
        this.toolbar = toolbar;
    }
}
