// Stand-in for the OpenVPN service: no tunnel; keeps the last connect request.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The library's class is an Android VpnService; this one is a plain object that needs no starting.
 */
public class OpenVPNService {
    public static boolean X;
    public static String lastConfig;
    public static String lastCountry;
    public static String lastUser;
    public static String lastPassword;
    public static Context lastContext;

    public void k2() {
        X = false;
        if (lastContext != null) {
            LocalBroadcastManager.getInstance(lastContext).sendBroadcast(new Intent("connectionState").putExtra("state", "DISCONNECTED"));
        }
    }
}
