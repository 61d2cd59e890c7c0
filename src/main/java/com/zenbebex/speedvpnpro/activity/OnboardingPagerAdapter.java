/*
 * Feeds the onboarding pager from the list of fragments the activity passes in. The page count is
 * the list's size, and each position returns the fragment stored at that index.
 */
package com.zenbebex.speedvpnpro.activity;

import android.app.Fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import ui.OnboardingFragment;

/**
 * The onboarding pages, one fragment each.
 */
public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<OnboardingFragment> pages;

    public OnboardingPagerAdapter(OnboardingActivity activity, ArrayList<OnboardingFragment> pages) {
        super(activity);
        this.pages = pages;
    }

    @Override
    public Fragment createFragment(int position) {
        return pages.get(position);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
