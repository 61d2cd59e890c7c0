// Stand-in for the in-app update manager: no store; reports the test-set update state.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import java.util.concurrent.CopyOnWriteArrayList;
import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    public static int availability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    public static int installStatus = InstallStatus.UNKNOWN;
    public final Context context;
    private final CopyOnWriteArrayList<InstallStateUpdatedListener> listeners = new CopyOnWriteArrayList<>();

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(availability, installStatus));
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        // Opens the store listing instead of the in-app update flow, ignoring info and updateType.
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())), requestCode);
        return true;
    }

    public void completeUpdate() {
        // Only resets the shared state and reports INSTALLED to listeners; the library's
        // completeUpdate installs the downloaded update and restarts the app.
        availability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
        setInstallStatus(InstallStatus.INSTALLED);
    }

    public void setInstallStatus(int status) {
        installStatus = status;
        InstallState state = new InstallState(status);
        for (InstallStateUpdatedListener listener : listeners) {
            listener.onStateUpdate(state);
        }
    }
}
