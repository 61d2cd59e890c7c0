package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * Views of the main toolbar: the toolbar itself and its browser button.
 */
public final class ToolbarViews {
    public final Toolbar rootView;
    /**
     * Per ToolbarClickListener, mode 0 opens the device's browser selector.
     */
    public final LinearLayout browserBtnToolbar;
    public final Toolbar toolbar;

    public ToolbarViews(Toolbar rootView, LinearLayout browserBtnToolbar, Toolbar toolbar) {
        this.rootView = rootView;
        this.browserBtnToolbar = browserBtnToolbar;
        this.toolbar = toolbar;
    }
}
