/*
 * Starts the main screen and then finishes onboarding, so Back from the main screen does not
 * return to onboarding.
 */
package com.zenbebex.speedvpnpro.activity;

import android.content.Intent;
import android.view.View;

/**
 * Skip leaves onboarding for the main screen.
 */
public final class SkipClickListener implements View.OnClickListener {
    public final OnboardingActivity activity;

    public SkipClickListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
