/*
 * Receives each loaded native ad and hands it to the template given at construction. A later ad
 * replaces the headline shown by an earlier one; AdsTest checks this with the exit dialog's "Test
 * ad".
 */
package listeners;

import com.google.android.gms.ads.nativead.NativeAd;
import com.zenbebex.speedvpnpro.activity.MainActivity;
import com.zenbebex.speedvpnpro.utils.nativead.TemplateView;

/**
 * A loaded native ad is shown in its template (mode 1: the exit dialog's).
 */
public final class NativeAdLoadCallback implements NativeAd.OnNativeAdLoadedListener {
    public final MainActivity activity;
    public final int mode;
    public final TemplateView template;

    public NativeAdLoadCallback(MainActivity activity, int mode, TemplateView template) {
        this.activity = activity;
        this.mode = mode;
        this.template = template;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        template.setNativeAd(ad);
    }
}
