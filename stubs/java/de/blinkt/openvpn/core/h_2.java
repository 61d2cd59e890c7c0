// Stand-in for the OpenVPN stop helper: holds the service and its thread.
package de.blinkt.openvpn.core;

public final class h_2 {
    public final OpenVPNService x = new OpenVPNService();
    public final OpenVPNThread w = new OpenVPNThread();
}
