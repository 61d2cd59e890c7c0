/*
 * Finishes the main activity from the exit dialog. The pressed button is not checked, so attach
 * this listener only to the confirming button.
 */
package listeners;

import android.content.DialogInterface;

import com.zenbebex.speedvpnpro.activity.MainActivity;

/**
 * Yes in the exit dialog: closes the main screen.
 */
public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
