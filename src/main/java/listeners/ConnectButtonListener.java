package listeners;

import android.view.View;

import com.zenbebex.speedvpnpro.activity.MainActivity;

/**
 * The connect button: connects, or disconnects when already connected.
 */
public final class ConnectButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public ConnectButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Whether to connect or disconnect, and the network check, are decided inside
        // toggleConnection.
        activity.toggleConnection();
    }
}
