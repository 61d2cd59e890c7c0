/*
 * Drives the main screen's connect cycle end to end: the connect button, the network check, VPN
 * consent, the connectionState broadcasts, and unregistering the receiver when the screen is
 * recreated.
 */
package com.zenbebex.speedvpnpro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.zenbebex.speedvpnpro.activity.MainActivity;

import de.blinkt.openvpn.core.OpenVPNService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConnectTest extends AppTest {

    private static int background(Activity activity, int id) {
        // Robolectric records the resource a background was created from, so the tests compare
        // drawable resource ids rather than drawables.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void connectShowsConnectedThenDisconnectShowsDisconnected() {
        MainActivity activity = startMain();
        // Japan is the server selected at start.
        assertEquals("Japan", text(activity, R.id.vpn_country_name));

        // Clicked without idle, so the Connecting state can be checked before the queued work
        // runs.
        activity.findViewById(R.id.connect_btn).performClick();
        assertEquals("Connecting...", text(activity, R.id.vpn_connection_time));
        assertEquals(R.drawable.ellipse_con1, background(activity, R.id.connection_btn_block));
        assertTrue(activity.binding.appBarMain.contentMain.pulsator.isStarted());
        // The started connection carries the selected server's config, its country, and the "vpn"
        // user name and password that ServerStore sets.
        assertEquals(activity.selectedServer.getOvpn(), OpenVPNService.lastConfig);
        assertEquals("Japan", OpenVPNService.lastCountry);
        assertEquals("vpn", OpenVPNService.lastUser);
        assertEquals("vpn", OpenVPNService.lastPassword);
        assertTrue(OpenVPNService.X);
        // Running the queued work moves the screen to Connected, with green status text and the
        // ellipse_yes1 background.
        idle();
        TextView status = activity.findViewById(R.id.vpn_connection_time);
        assertEquals("Connected", status.getText().toString());
        assertEquals(activity.getColor(R.color.cmn_green), status.getCurrentTextColor());
        assertEquals(R.drawable.ellipse_yes1, background(activity, R.id.connection_btn_block));
        assertEquals("Time: 00:00:00", text(activity, R.id.tv_timer));
        assertEquals("↓0 B ", text(activity, R.id.downloading_speed));

        // Tapping go_pro performs the disconnect here.
        tap(activity, R.id.go_pro);
        assertEquals("Disconnect Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(OpenVPNService.X);
        assertEquals("Disconnected", status.getText().toString());
        assertEquals(activity.getColor(R.color.cmn_yellow), status.getCurrentTextColor());
        assertEquals(R.drawable.ellipse_1, background(activity, R.id.connection_btn_block));
    }

    @Test
    public void withoutANetworkNothingStarts() {
        MainActivity activity = startMain();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the connect tap fails the network check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(activity, R.id.connect_btn);
        assertEquals("you have no internet connection !!", ShadowToast.getTextOfLatestToast());
        assertFalse(OpenVPNService.X);
        assertEquals("Disconnected", text(activity, R.id.vpn_connection_time));
    }

    @Test
    public void vpnPermissionIsAskedFirstAndGrantingStartsTheTunnel() {
        // A non-null prepare intent means consent is still needed, so the tap must ask first and
        // start nothing.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        MainActivity activity = startMain();
        tap(activity, R.id.connect_btn);
        assertFalse(OpenVPNService.X);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.net.vpn.PREPARE", request.intent.getAction());
        // Granting reaches VpnPermissionCallback, which starts the tunnel.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        idle();
        assertTrue(OpenVPNService.X);
        // A second tap on the same button disconnects, because the button toggles.
        tap(activity, R.id.connect_btn);
        assertFalse(OpenVPNService.X);
        assertEquals("Disconnect Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stateNamesAndTrafficReachTheScreen() {
        MainActivity activity = startMain();
        // Pairs each raw state name with the status text it must produce.
        String[][] states = {{"RECONNECTING", "Reconnecting..."}, {"AUTH", "Please Wait.. !"},
                {"WAIT", "waiting for server connection!!"}, {"NONETWORK", "No network connection"}};
        for (String[] state : states) {
            sendState(state[0], "↓12 kB - 3 kB/s", "512 B");
            assertEquals(state[1], text(activity, R.id.vpn_connection_time));
        }
        // None of these states moves the ellipse off its disconnected drawable.
        assertEquals(R.drawable.ellipse_1, background(activity, R.id.connection_btn_block));
        assertEquals("Time: 00:01:05", text(activity, R.id.tv_timer));
        // From byteIn "↓12 kB - 3 kB/s" only the part before the dash is shown, with its trailing
        // space kept. byteOut is shown as sent.
        assertEquals("↓12 kB ", text(activity, R.id.downloading_speed));
        assertEquals("512 B", text(activity, R.id.uploading_speed));
    }

    @Test
    public void aRecreatedScreenLeavesNoReceiverBehind() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity old = controller.get();
        // recreate destroys the old activity. Its receiver must be gone, or the WAIT state would
        // change the old activity's status too.
        controller.recreate();
        sendState("WAIT", " ", " ");
        assertEquals("Disconnected", text(old, R.id.vpn_connection_time));
        assertEquals("waiting for server connection!!", text(controller.get(), R.id.vpn_connection_time));
    }
}
