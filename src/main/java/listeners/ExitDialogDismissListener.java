package listeners;

import android.content.DialogInterface;

import com.zenbebex.speedvpnpro.activity.MainActivity;

/**
 * A closed exit dialog loads a fresh exit ad for the next one.
 */
public final class ExitDialogDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public ExitDialogDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, whether Yes, a cancel or Back closed the dialog.
        activity.loadExitNativeAd();
    }
}
