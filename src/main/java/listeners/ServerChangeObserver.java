package listeners;

import androidx.lifecycle.Observer;

import com.zenbebex.speedvpnpro.activity.MainActivity;
import com.zenbebex.speedvpnpro.model.Server;

/**
 * Follows the selected server: the next connect uses it and the main screen shows its country.
 */
public final class ServerChangeObserver implements Observer<Server> {
    public final MainActivity activity;
    public final int mode;

    public ServerChangeObserver(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onChanged(Server server) {
        // Stored first, so the next connect uses the new server's config.
        activity.selectedServer = server;
        // The server must be non-null, since getCountry is called directly.
        activity.binding.appBarMain.contentMain.vpnCountryName.setText(server.getCountry());
    }
}
