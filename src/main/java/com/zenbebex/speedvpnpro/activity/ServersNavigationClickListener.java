/*
 * Handles taps on the servers screen's toolbar up arrow by passing the screen to the static
 * ServersActivity.navigateBack.
 */
package com.zenbebex.speedvpnpro.activity;

import android.view.View;

/**
 * The toolbar's up arrow leaves the servers screen.
 */
public final class ServersNavigationClickListener implements View.OnClickListener {
    public final ServersActivity activity;

    public ServersNavigationClickListener(ServersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ServersActivity.navigateBack(activity);
    }
}
