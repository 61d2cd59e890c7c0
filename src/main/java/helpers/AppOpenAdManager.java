/*
 * Loads one app-open ad in the background and exposes it through a static instance.
 * AppOpenAdCallback uses that instance to drop the ad once it is dismissed.
 */
package helpers;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zenbebex.speedvpnpro.R;

/**
 * Loads the app-open ad that MainActivity shows once a day.
 */
public final class AppOpenAdManager {
    public static AppOpenAdManager instance;
    public AppOpenAd appOpenAd;

    public AppOpenAdManager(Context context) {
        // Set before loading starts, so each new manager replaces the previous one as the
        // instance.
        instance = this;
        AppOpenAd.load(context, context.getString(R.string.admob_app_open), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    public final boolean isAdAvailable() {
        return appOpenAd != null;
    }
}
