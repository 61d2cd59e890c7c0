/*
 * Reacts to install states of the flexible update while the app runs. Only DOWNLOADED acts: it
 * shows the same Install snackbar that UpdateInfoListener shows for an update already downloaded.
 * Every other status is ignored.
 */
package listeners;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.zenbebex.speedvpnpro.activity.MainActivity;

/**
 * Install states of the flexible update: once downloaded, the Install snackbar shows.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar();
        }
    }
}
