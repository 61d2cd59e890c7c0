/*
 * Drives in-app update handling on the main screen through AppUpdateManager's status and
 * availability fields and Robolectric's activity-result and toast shadows. A downloaded update
 * must show a snackbar whose Install action finishes the install, also when the download finished
 * before the start, and a stopped activity must no longer react. An available update must start
 * the flow with request code 123, toast each outcome, and start the flow again only after a
 * failure.
 */
package com.zenbebex.speedvpnpro;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.UpdateComponentHolder;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.zenbebex.speedvpnpro.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class UpdateTest extends AppTest {

    private static TextView snackbar(MainActivity activity) {
        // Null means no snackbar with that message is under app_bar_main.
        return findText(activity.findViewById(R.id.app_bar_main), "New app is ready!");
    }

    private static AppUpdateManager store() {
        // Reaches the update manager through UpdateComponentHolder so the test can change its
        // install status.
        return UpdateComponentHolder.component.managerProvider.get();
    }

    @Test
    public void downloadedUpdateShowsInstallUntilInstalled() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle();
        // With no update available, the start must neither launch an update flow nor show the
        // snackbar.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNull(snackbar(activity));

        store().setInstallStatus(InstallStatus.DOWNLOADED);
        // No idle() between, so the snackbar must appear during setInstallStatus itself.
        assertNotNull(snackbar(activity));
        TextView install = findText(activity.findViewById(R.id.app_bar_main), "Install");
        assertEquals(activity.getColor(R.color.cmn_red), install.getCurrentTextColor());
        install.performClick();
        idle();
        // The static status must read INSTALLED after the Install tap, and the snackbar must be
        // gone.
        assertEquals(InstallStatus.INSTALLED, AppUpdateManager.installStatus);
        assertNull(snackbar(activity));

        controller.pause().stop();
        store().setInstallStatus(InstallStatus.DOWNLOADED);
        // After pause and stop the same DOWNLOADED change shows nothing, so the activity stops
        // reacting once stopped.
        assertNull(snackbar(activity));
    }

    @Test
    public void updateDownloadedBeforeTheStartShowsInstall() {
        // Set before the start, so only a check made while the screen starts can show the
        // snackbar.
        AppUpdateManager.installStatus = InstallStatus.DOWNLOADED;
        assertNotNull(snackbar(startMain()));
    }

    @Test
    public void availableUpdateStartsTheFlowAndEachResultIsTold() {
        AppUpdateManager.availability = UpdateAvailability.UPDATE_AVAILABLE;
        MainActivity activity = startMain();
        ShadowActivity.IntentForResult flow = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(123, flow.requestCode);

        shadowOf(activity).receiveResult(flow.intent, Activity.RESULT_OK, null);
        assertEquals("Update success!", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).receiveResult(flow.intent, Activity.RESULT_CANCELED, null);
        // Toast texts are compared exactly, trailing spaces included.
        assertEquals("Update canceled  ", ShadowToast.getTextOfLatestToast());
        // A cancel must not start the flow again.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        shadowOf(activity).receiveResult(flow.intent, Activity.RESULT_FIRST_USER, null);
        idle();
        assertEquals("Update Failed! ", ShadowToast.getTextOfLatestToast());
        // Only the failure, here RESULT_FIRST_USER, starts the flow again, after idle() runs the
        // posted work, with the same request code 123.
        assertEquals(123, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }
}
