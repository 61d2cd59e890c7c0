// Stand-in for the OpenVPN process thread: nothing to end.
package de.blinkt.openvpn.core;

public class OpenVPNThread {
    public void destroy() {
    }
}
