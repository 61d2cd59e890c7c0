/*
 * Drives server selection end to end: the main screen starts ServersActivity for a result, a
 * server is picked from the free or premium tab, and the result is fed back by hand. The test then
 * connects, reads the config and country OpenVPNService recorded, and starts MainActivity again to
 * see the choice kept. A second test leaves with the up arrow and expects the shown country
 * unchanged.
 */
package com.zenbebex.speedvpnpro;

import android.app.Activity;
import android.widget.ListView;
import android.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.zenbebex.speedvpnpro.activity.MainActivity;
import com.zenbebex.speedvpnpro.activity.ServersActivity;

import de.blinkt.openvpn.core.OpenVPNService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ServersTest extends AppTest {

    private static ServersActivity openServers(ShadowActivity.IntentForResult request) {
        // Checks the request really targets ServersActivity, then builds it from that same intent
        // so anything the main screen put in it reaches the servers screen.
        assertEquals(ServersActivity.class.getName(), request.intent.getComponent().getClassName());
        ServersActivity servers = Robolectric.buildActivity(ServersActivity.class, request.intent).setup().get();
        idle();
        return servers;
    }

    private static String title(Activity activity, int toolbarId) {
        return ((Toolbar) activity.findViewById(toolbarId)).getTitle().toString();
    }

    @Test
    public void aChosenServerIsShownUsedAndKeptForTheNextStart() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        idle();
        tap(activity, R.id.vpn_select_country);
        // Robolectric only records the request; the servers screen has to be built by hand from
        // it.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        ServersActivity servers = openServers(request);
        assertEquals("Free Servers", title(servers, R.id.toolbarold));
        assertEquals(1, ((AdView) servers.findViewById(R.id.adView)).getChildCount());
        ListView list = servers.findViewById(R.id.server_list);
        // Item 1 of the free list; the adapter's items are the country names.
        assertEquals("United States", list.getAdapter().getItem(1));

        findText(servers.findViewById(R.id.tabLayout), "Premium Servers").performClick();
        idle();
        assertEquals("Premium Servers", title(servers, R.id.toolbarold));
        // Looked up again after the tab switch instead of reusing the earlier reference.
        list = servers.findViewById(R.id.server_list);
        assertEquals("Germany", list.getAdapter().getItem(0));
        shadowOf(list).performItemClick(0);
        // Clicking a server finishes the servers screen, leaving its result code and intent on the
        // shadow.
        assertTrue(servers.isFinishing());

        // Robolectric does not deliver results between activities, so receiveResult hands the
        // servers screen's result to the main screen's onActivityResult for this request.
        shadowOf(activity).receiveResult(request.intent, shadowOf(servers).getResultCode(), shadowOf(servers).getResultIntent());
        assertEquals("Germany", text(activity, R.id.vpn_country_name));
        tap(activity, R.id.connect_btn);
        // The connect tap must pass the chosen server's config, with its de remote line, and its
        // country to OpenVPNService.
        assertTrue(OpenVPNService.lastConfig.contains("remote de.vpn-server.example"));
        assertEquals("Germany", OpenVPNService.lastCountry);

        // Stopping the first instance before a new start shows the choice outlives the activity:
        // the restarted screen shows Germany and its selected server holds the config that was
        // connected.
        main.pause().stop();
        MainActivity restarted = startMain();
        assertEquals("Germany", text(restarted, R.id.vpn_country_name));
        assertEquals(OpenVPNService.lastConfig, restarted.selectedServer.getOvpn());
    }

    @Test
    public void leavingWithTheUpArrowKeepsTheServer() {
        MainActivity activity = startMain();
        tap(activity, R.id.vpn_select_country);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        ServersActivity servers = openServers(request);
        tapNavigationIcon(servers.findViewById(R.id.toolbarold));
        assertTrue(servers.isFinishing());
        shadowOf(activity).receiveResult(request.intent, shadowOf(servers).getResultCode(), shadowOf(servers).getResultIntent());
        // No server was picked, so whatever result the up arrow leaves must keep the main screen
        // on the country it already showed.
        assertEquals("Japan", text(activity, R.id.vpn_country_name));
    }
}
