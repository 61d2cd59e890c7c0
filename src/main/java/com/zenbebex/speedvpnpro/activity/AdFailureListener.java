/*
 * Logs the error of each failed ad load under the tag 'TAG', then passes it on to the base
 * AdListener handling.
 */
package com.zenbebex.speedvpnpro.activity;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdFailureListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.d("TAG", "onAdFailedToLoad: " + adError);
        super.onAdFailedToLoad(adError);
    }
}
