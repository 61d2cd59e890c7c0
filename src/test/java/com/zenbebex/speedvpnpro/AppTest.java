/*
 * Base class for the Robolectric tests. It resets static state before each test and offers helpers
 * that drive the main screen and then run queued main-looper work.
 */
package com.zenbebex.speedvpnpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.UpdateComponentHolder;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.material.snackbar.g_2;
import com.zenbebex.speedvpnpro.activity.MainActivity;

import de.blinkt.openvpn.core.OpenVPNService;
import helpers.AppOpenAdManager;
import io.paperdb.Paper;
import rating.AppRatingHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import static org.robolectric.Shadows.shadowOf;

/** Each test starts from a fresh process state; the taps and lookups the tests share. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Statics survive between tests in one JVM, so whatever an earlier test left behind, such as
     * receivers or a saved ad date, is cleared here.
     */
    @Before
    public void freshProcess() {
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        // Receivers are cleared directly, because the LocalBroadcastManager singleton would
        // otherwise deliver broadcasts to activities from earlier tests.
        broadcasts.mReceivers.clear();
        broadcasts.mActions.clear();
        // A null prepare result means VPN consent is already given, so connects start at once
        // unless a test sets an intent.
        ShadowVpnService.setPrepareResult(null);
        OpenVPNService.X = false;
        OpenVPNService.lastConfig = null;
        OpenVPNService.lastContext = null;
        UpdateComponentHolder.component = null;
        AppUpdateManager.availability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
        AppUpdateManager.installStatus = 0;
        AppOpenAdManager.instance = null;
        AppRatingHelper.instance = null;
        g_2.b().c = null;
        g_2.b().d = null;
        // Paper needs init before use. destroy then wipes the stored "adshowedtoday" date, so each
        // test begins as the day's first start.
        Paper.init(RuntimeEnvironment.getApplication());
        Paper.book().destroy();
    }

    static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs every task queued on the paused main looper, so posted callbacks and broadcasts
        // take effect before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void sendState(String state, String byteIn, String byteOut) {
        // LocalBroadcastManager delivers through the main looper, so the idle below is what lets
        // receivers see the state.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(new Intent("connectionState")
                .putExtra("state", state).putExtra("duration", "00:01:05")
                .putExtra("byteIn", byteIn).putExtra("byteOut", byteOut));
        idle();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void tapNavigationIcon(ViewGroup toolbar) {
        // Clicks every ImageButton child, and the toolbar's navigation icon is one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
    }

    static TextView findText(View root, String text) {
        // Searches depth-first. isShown excludes views that are hidden themselves or sit under a
        // hidden parent.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
