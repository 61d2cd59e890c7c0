/*
 * Checks the main screen's ads: the banner and the exit ad fill in, the interstitial shows on
 * every other connect, and the app-open ad shows only on the day's first start.
 */
package com.zenbebex.speedvpnpro;

import android.app.Dialog;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.zenbebex.speedvpnpro.activity.MainActivity;
import com.zenbebex.speedvpnpro.utils.nativead.TemplateView;

import helpers.AppOpenAdManager;
import io.paperdb.Paper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class AdsTest extends AppTest {

    @Test
    public void bannerExitAdAndInterstitialOnEveryOtherConnect() {
        MainActivity activity = startMain();
        assertEquals(1, ((AdView) activity.findViewById(R.id.adView)).getChildCount());

        activity.onBackPressed();
        Dialog exitDialog = ShadowDialog.getLatestDialog();
        TemplateView template = exitDialog.findViewById(R.id.native_templete_exit);
        assertEquals("Test ad", template.headlineView.getText().toString());

        int[] shown = {0};
        activity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shown[0]++;
            }
        });
        // These are the shown counts after each CONNECTED state. The first, third and fifth
        // connects show the interstitial; the second and fourth do not.
        int[] expected = {1, 1, 2, 2, 3};
        for (int connect = 0; connect < expected.length; connect++) {
            sendState("CONNECTED", " ", " ");
            assertEquals(expected[connect], shown[0]);
        }
    }

    @Test
    public void appOpenAdShowsOnTheFirstStartOfTheDayOnly() {
        startMain();
        // The first start shows and then dismisses the app-open ad, which stores today's date and
        // clears the ad.
        assertEquals(new SimpleDateFormat("MM/dd/yyyy").format(new Date()), Paper.book().read("adshowedtoday", ""));
        assertNull(AppOpenAdManager.instance.appOpenAd);

        // A second start on the same day finds that date, so the ad loaded for this start stays in
        // place.
        startMain();
        assertNotNull(AppOpenAdManager.instance.appOpenAd);
    }
}
