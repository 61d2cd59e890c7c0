// Stand-in for the in-app update manager: no store; reports the test-set update state.
package l5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import java.util.concurrent.CopyOnWriteArrayList;
import u5.k_2;

public class b_2 {
    public static int availability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    public static int installStatus = InstallStatus.UNKNOWN;
    public final Context context;
    private final CopyOnWriteArrayList<InstallStateUpdatedListener> listeners = new CopyOnWriteArrayList<>();

    public b_2(Context context) {
        this.context = context;
    }

    public void e(InstallStateUpdatedListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void a(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public k_2<AppUpdateInfo> c() {
        return new k_2<>(new AppUpdateInfo(availability, installStatus));
    }

    public boolean b(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())), requestCode);
        return true;
    }

    public void d() {
        availability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
        f(InstallStatus.INSTALLED);
    }

    public void f(int status) {
        installStatus = status;
        InstallState state = new InstallState(status);
        for (InstallStateUpdatedListener listener : listeners) {
            listener.onStateUpdate(state);
        }
    }
}
