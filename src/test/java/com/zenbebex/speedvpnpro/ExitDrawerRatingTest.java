/*
 * Checks the main screen's back handling, navigation drawer, browser button and rating prompt with
 * Robolectric, starting MainActivity through the inherited startMain helper in each test. Dialogs
 * are read back with ShadowDialog and their buttons clicked directly. The rating cases write
 * launch count, install time, reminder time and consent into the rating preferences before a
 * start, then report whether that start opened a new dialog that is showing.
 */
package com.zenbebex.speedvpnpro;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zenbebex.speedvpnpro.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExitDrawerRatingTest extends AppTest {
    /**
     * 86,400,000 ms; the long literal makes the products below long, so 10 days subtracts
     * 864,000,000 ms from now.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static SharedPreferences ratingPrefs() {
        // The file name and keys written below must match the ones the app's rating logic reads,
        // or the staged launch history would have no effect on the start.
        return RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        // A missing button gives null from getButton and fails the test; idle() runs afterwards so
        // callers assert on the state after the click.
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void backAsksBeforeExitingAndOnlyYesExits() {
        MainActivity activity = startMain();
        activity.onBackPressed();
        AlertDialog dialog = latestDialog();
        assertEquals("Are you sure to exit ?", shadowOf(dialog).getTitle().toString());
        // Not cancelable, so the dialog can be left only through its buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void navigationIconOpensTheDrawerAndBackClosesIt() {
        MainActivity activity = startMain();
        tapNavigationIcon(activity.findViewById(R.id.toolbar));
        assertTrue(activity.findViewById(R.id.nav_view).isShown());
        activity.onBackPressed();
        assertFalse(activity.findViewById(R.id.nav_view).isShown());
        // Null proves the back press that closed the drawer opened no dialog at all, not even the
        // exit question.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void browserButtonStartsTheBrowser() {
        MainActivity activity = startMain();
        tap(activity, R.id.browser_btn_toolbar);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // A started intent without a selector fails here on null, so the browser must be launched
        // through a selector carrying CATEGORY_APP_BROWSER.
        assertTrue(started.getSelector().hasCategory(Intent.CATEGORY_APP_BROWSER));
    }

    @Test
    public void rateItemShowsTheRatingDialog() {
        MainActivity activity = startMain();
        shadowOf(activity).clickMenuItem(R.id.nav_rate);
        assertTrue(latestDialog().isShowing());
    }

    /** Whether a start of MainActivity shows the rating dialog by itself. */
    private static boolean ratingShownOnStart(int earlierLaunches, long installedDaysAgo, long remindedDaysAgo,
                                              boolean agreed) {
        // A negative remindedDaysAgo stores 0 for the reminder time instead of a timestamp.
        long now = System.currentTimeMillis();
        ratingPrefs().edit()
                .putInt("android_rate_launch_times", earlierLaunches)
                .putLong("android_rate_install_date", now - installedDaysAgo * DAY)
                .putLong("android_rate_remind_interval", remindedDaysAgo < 0 ? 0 : now - remindedDaysAgo * DAY)
                .putBoolean("android_rate_is_agree_show_dialog", agreed)
                .commit();
        // Several calls run in one test, so only a dialog different from the one already latest
        // counts; a dialog left from an earlier start is not mistaken for a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        startMain();
        Dialog after = ShadowDialog.getLatestDialog();
        return after != before && after.isShowing();
    }

    @Test
    public void ratingShowsByItselfOnTheThirdLaunchADayAfterInstall() {
        assertTrue(ratingShownOnStart(2, 2, -1, true));
        assertFalse(ratingShownOnStart(1, 2, -1, true));
        assertFalse(ratingShownOnStart(2, 0, -1, true));
        assertFalse(ratingShownOnStart(5, 10, 2, true));
        assertTrue(ratingShownOnStart(5, 10, 4, true));
        assertFalse(ratingShownOnStart(5, 10, -1, false));
    }
}
