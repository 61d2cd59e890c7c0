/*
 * Inflates the native ad layout into this FrameLayout and keeps its headline view. setNativeAd
 * then copies only the ad's headline into that view.
 */
package com.zenbebex.speedvpnpro.utils.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.zenbebex.speedvpnpro.R;

/**
 * Shows a native ad: its headline.
 */
public final class TemplateView extends FrameLayout {
    public final TextView headlineView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation has to come first, because the headline lookup below searches the views it has
        // just attached.
        inflate(context, R.layout.native_template_view, this);
        headlineView = findViewById(R.id.native_headline);
    }

    public final void setNativeAd(NativeAd nativeAd) {
        headlineView.setText(nativeAd.getHeadline());
    }
}
