package helpers;

import com.google.android.gms.ads.FullScreenContentCallback;

import io.paperdb.Paper;

/**
 * Once the app-open ad is dismissed, today's date is kept under "adshowedtoday" so it shows once a
 * day, and the used ad is dropped.
 */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final String date;

    public AppOpenAdCallback(String date) {
        this.date = date;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Written only on dismissal, and compared with today so the ad shows once per day.
        Paper.book().write("adshowedtoday", date);
        // Dropping the used ad makes isAdAvailable false until another manager loads one.
        AppOpenAdManager.instance.appOpenAd = null;
    }
}
