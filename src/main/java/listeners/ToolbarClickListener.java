package listeners;

import android.content.Intent;
import android.view.View;

import com.zenbebex.speedvpnpro.activity.MainActivity;

/**
 * Mode 0: the toolbar's browser button opens the device's browser. Mode 1: the update snackbar's
 * Install completes the downloaded update.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public ToolbarClickListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Any mode other than 0 completes the update, so only 0 and 1 belong here.
        if (mode == 0) {
            activity.startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER));
        } else {
            // Valid only once the flexible update has downloaded. The Install snackbar is shown
            // only then.
            activity.appUpdateManager.completeUpdate();
        }
    }
}
