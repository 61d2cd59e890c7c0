/*
 * Keeps a ViewPager and a Toolbar in step with a TabLayout: selecting a tab moves the pager to
 * that tab's position and makes the tab's text the toolbar title.
 */
package com.zenbebex.speedvpnpro.activity;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class PagerTabSyncListener implements TabLayout.OnTabSelectedListener {

    public final ViewPager pager;
    public final Toolbar toolbar;

    public PagerTabSyncListener(final ViewPager pager, final Toolbar toolbar) {
        this.pager = pager;
        this.toolbar = toolbar;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        // The tab position is used as the page index, so the tabs and pages must be in the same
        // order.
        pager.setCurrentItem(tab.position);
        toolbar.setTitle(tab.text);
    }
}
