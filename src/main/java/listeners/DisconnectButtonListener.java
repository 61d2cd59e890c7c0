package listeners;

import android.view.View;

import com.zenbebex.speedvpnpro.activity.MainActivity;

/**
 * The Disconnect button: stops the tunnel and tells the user when it has stopped.
 */
public final class DisconnectButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public DisconnectButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The toast appears only when disconnectVpn returns true. A false result shows nothing.
        if (activity.disconnectVpn()) {
            activity.showToast("Disconnect Successfully");
        }
    }
}
