package com.zenbebex.speedvpnpro.activity;

import android.content.Intent;
import android.view.View;

/**
 * Next goes to the following page; on the last page (Continue) the main screen starts.
 */
public final class OnboardingButtonClickListener implements View.OnClickListener {
    public final OnboardingActivity activity;

    public OnboardingButtonClickListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int currentItem = activity.viewPager.getCurrentItem();
        // Any page before the last moves on by one. The last page, or an empty list (size minus
        // one is -1), goes to the main screen.
        if (currentItem < activity.pages.size() - 1) {
            activity.viewPager.setCurrentItem(currentItem + 1);
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
            // Finishing keeps onboarding off the back stack, so Back from the main screen does not
            // return here.
            activity.finish();
        }
    }
}
