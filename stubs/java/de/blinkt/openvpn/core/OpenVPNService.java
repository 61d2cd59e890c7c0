// Stand-in for the OpenVPN service: no tunnel; keeps the last connect request.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;

public class OpenVPNService {
    public static boolean X;
    public static String lastConfig;
    public static String lastCountry;
    public static String lastUser;
    public static String lastPassword;
    public static Context lastContext;

    public OpenVPNService() {
    }

    public void k2() {
        X = false;
        if (lastContext != null) {
            x0.a_2.a(lastContext).b(new Intent("connectionState").putExtra("state", "DISCONNECTED"));
        }
    }
}
