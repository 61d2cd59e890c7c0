// Stand-in for the OpenVPN client's start call: no tunnel; records the server and reports CONNECTED.
package de.blinkt.openvpn;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import de.blinkt.openvpn.core.OpenVPNService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class OpenVpnApi {
    /**
     * The config text is never parsed here, so even a malformed config still yields a CONNECTED
     * broadcast.
     */
    public static void startVpn(Context context, String config, String country, String userName, String password)
            throws RemoteException {
        OpenVPNService.lastConfig = config;
        OpenVPNService.lastCountry = country;
        OpenVPNService.lastUser = userName;
        OpenVPNService.lastPassword = password;
        OpenVPNService.lastContext = context;
        OpenVPNService.X = true;
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("connectionState")
                .putExtra("state", "CONNECTED")
                .putExtra("duration", "00:00:00")
                .putExtra("lastPacketReceive", "0")
                .putExtra("byteIn", "\u21930 B - 0 B/s")
                .putExtra("byteOut", "\u21910 B - 0 B/s"));
    }
}
