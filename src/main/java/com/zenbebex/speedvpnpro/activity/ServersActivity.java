/*
 * Shows free and premium server lists as two tabs over a ViewPager. The toolbar title follows the
 * selected tab, and the toolbar's navigation button triggers back handling through navigateBack. A
 * banner ad is requested only after MobileAds reports that initialization is complete.
 */
package com.zenbebex.speedvpnpro.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.zenbebex.speedvpnpro.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.tabs.TabLayout;

import adapter.ServersPagerAdapter;
import ui.FreeServersFragment;
import ui.PremiumServersFragment;

public class ServersActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servers);

        Toolbar toolbar = findViewById(R.id.toolbarold);
        // The starting title matches tab 0; PagerTabSyncListener changes it when another tab is
        // selected.
        toolbar.setTitle("Free Servers");

        setSupportActionBar(toolbar);

        // setSupportActionBar just installed the toolbar, so getSupportActionBar returns it here
        // and the up arrow shows on that toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        ViewPager pager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);

        ServersPagerAdapter viewPagerAdapter = new ServersPagerAdapter(getSupportFragmentManager());

        // Fragments and titles are added in pairs, so index 0 is Free Servers and index 1 is
        // Premium Servers in both lists.
        viewPagerAdapter.fragments.add(new FreeServersFragment());
        viewPagerAdapter.titles.add("Free Servers");

        viewPagerAdapter.fragments.add(new PremiumServersFragment());
        viewPagerAdapter.titles.add("Premium Servers");

        pager.setAdapter(viewPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's titles, so it must run after
        // setAdapter; the sync listener is added afterwards to the tabs it built.
        tabLayout.setupWithViewPager(pager);

        tabLayout.addOnTabSelectedListener(new PagerTabSyncListener(pager, toolbar));
        toolbar.setNavigationOnClickListener(new ServersNavigationClickListener(this));


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Runs in the completion callback, so no ad is loaded until the SDK is ready.
                AdView mAdView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        });
    }

    // Gives outside listeners access to the superclass back handling.
    public static void navigateBack(ServersActivity activity) {
        // A listener class cannot call super.onBackPressed on this activity, so this static entry
        // point goes through a private method that can.
        activity.performBackPressed();
    }

    private void performBackPressed() {
        super.onBackPressed();
    }
}
