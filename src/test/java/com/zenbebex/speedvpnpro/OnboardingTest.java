/*
 * Walks the three-page onboarding with Robolectric, checking page index, title, button label, skip
 * visibility and indicator drawables after each tap. Both the action button on the last page and
 * skip must leave by starting MainActivity and finishing the onboarding activity.
 */
package com.zenbebex.speedvpnpro;

import com.zenbebex.speedvpnpro.activity.MainActivity;
import com.zenbebex.speedvpnpro.activity.OnboardingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OnboardingTest extends AppTest {

    private static OnboardingActivity start() {
        // setup() takes the activity through create, start and resume; idle() then runs work
        // posted during that.
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void assertPage(OnboardingActivity activity, int page, String title, String button, boolean skip) {
        assertEquals(page, activity.viewPager.getCurrentItem());
        assertEquals(title, text(activity, R.id.onboarding_title));
        assertEquals(button, activity.actionButton.getText().toString());
        assertEquals(skip, activity.skipTextView.isShown());
        for (int i = 0; i < 3; i++) {
            // Exactly one of the three indicators, the one for the current page, uses
            // round_circle_24; getCreatedFromResId tells which drawable resource each image was
            // built from.
            assertEquals(i == page ? R.drawable.round_circle_24 : R.drawable.ic_icon_uncheck,
                    shadowOf(activity.indicatorViews[i].getDrawable()).getCreatedFromResId());
        }
    }

    private static void assertMainStartedAndFinished(OnboardingActivity activity) {
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextThroughThePagesThenContinueOpensTheMainScreen() {
        OnboardingActivity activity = start();
        assertPage(activity, 0, "Fast and secure VPN", "Next", true);
        assertEquals("Browse privately on every network with one tap.", text(activity, R.id.onboarding_description));
        // The same button advances pages; on page 2 it reads Continue, skip is hidden, and the
        // next tap leaves.
        tap(activity, R.id.button_onboarding);
        assertPage(activity, 1, "Servers around the world", "Next", true);
        tap(activity, R.id.button_onboarding);
        assertPage(activity, 2, "Stay connected", "Continue", false);
        tap(activity, R.id.button_onboarding);
        assertMainStartedAndFinished(activity);
    }

    @Test
    public void skipOpensTheMainScreen() {
        OnboardingActivity activity = start();
        tap(activity, R.id.textview_skip);
        assertMainStartedAndFinished(activity);
    }
}
