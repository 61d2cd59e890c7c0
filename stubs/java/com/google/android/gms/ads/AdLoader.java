// Stand-in for the ad SDK's AdLoader: no network; a native ad "Test ad" loads at once.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeListener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener nativeListener) {
        this.nativeListener = nativeListener;
    }

    public void loadAd(AdRequest request) {
        if (nativeListener != null) {
            nativeListener.onNativeAdLoaded(new NativeAd("Test ad"));
        }
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;

        /**
         * Context and ad unit id are ignored.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            // The listener is dropped, so no failure or click callbacks ever reach it.
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeListener);
        }
    }
}
