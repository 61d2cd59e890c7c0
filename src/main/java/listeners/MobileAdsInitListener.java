/*
 * Runs after the Mobile Ads SDK has initialised and starts every ad load the main screen uses.
 * Each load finishes asynchronously. The interstitial is set on activity.interstitialAd only once
 * it has loaded, and the field stays as it was if loading fails.
 */
package listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zenbebex.speedvpnpro.R;
import com.zenbebex.speedvpnpro.activity.MainActivity;

import helpers.AppOpenAdManager;

/**
 * Once ads are initialised: the banner, the interstitial shown on connects, the exit ad and the
 * app-open ad are loaded.
 */
public final class MobileAdsInitListener implements OnInitializationCompleteListener {
    public final MainActivity activity;

    public MobileAdsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // The activity's layout must contain R.id.adView, or loadAd throws NullPointerException.
        AdView adView = activity.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        activity.interstitialAd = ad;
                    }
                });
        activity.loadExitNativeAd();
        // Constructing the manager starts its load and makes it AppOpenAdManager.instance. No
        // reference to it is kept here.
        new AppOpenAdManager(activity.getApplicationContext());
    }
}
