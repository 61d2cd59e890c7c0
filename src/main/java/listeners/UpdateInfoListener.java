/*
 * Decides what to do with Play update info: start a flexible update flow, or offer to install an
 * update that is already downloaded.
 */
package listeners;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.zenbebex.speedvpnpro.activity.MainActivity;

/**
 * Update info: an available update starts the flexible flow (request code 123); one already
 * downloaded shows the Install snackbar.
 */
public final class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;

    public UpdateInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // An available update that does not allow the flexible type falls through to the
        // downloaded check. If neither case holds, nothing happens.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            // The flow's result comes back to the activity's onActivityResult under request code
            // 123.
            activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 123);
        } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar();
        }
    }
}
