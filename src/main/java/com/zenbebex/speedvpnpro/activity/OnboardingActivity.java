/*
 * Runs a three-page onboarding pager: onCreate looks up the views, wraps each OnboardingModel in
 * its own OnboardingFragment, and hands the fragments to an OnboardingPagerAdapter. A page
 * callback then keeps the controls in step with the pager's current item. On the last page the
 * action button reads "Continue" and skip is hidden; on the others it reads "Next" and skip is
 * shown. The callback also fills the matching indicator dot. Clicks on skip and the action button
 * go to separate listener classes, each given this activity. The uninitialized-property checks
 * throw if a view field is read before onCreate has assigned it.
 */
package com.zenbebex.speedvpnpro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.zenbebex.speedvpnpro.R;
import com.zenbebex.speedvpnpro.model.OnboardingModel;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import ui.OnboardingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingActivity extends AppCompatActivity {

    public static final int START_INDEX = 0;

    public ViewPager2 viewPager;
    public ArrayList<OnboardingModel> onboardingItems = new ArrayList<>();
    public final ArrayList<OnboardingFragment> pages = new ArrayList<>();
    public MaterialTextView actionButton;
    public MaterialTextView skipTextView;
    /**
     * Three slots, one per page; the scroll callback indexes slots 0 to 2 directly, so the page
     * count and the indicator count must both stay at three.
     */
    public final ImageView[] indicatorViews = new ImageView[3];

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        View pagerView = findViewById(R.id.viewpager_onboarding);
        Intrinsics.checkNotNull(pagerView, "findViewById(R.id.viewpager_onboarding)");
        viewPager = (ViewPager2) pagerView;

        View skipView = findViewById(R.id.textview_skip);
        Intrinsics.checkNotNull(skipView, "findViewById(R.id.textview_skip)");
        skipTextView = (MaterialTextView) skipView;

        View buttonView = findViewById(R.id.button_onboarding);
        Intrinsics.checkNotNull(buttonView, "findViewById(R.id.button_onboarding)");
        actionButton = (MaterialTextView) buttonView;

        // A slot left null because its id is not in the layout is skipped by the callback rather
        // than failing.
        indicatorViews[0] = findViewById(R.id.indicateriv1);
        indicatorViews[1] = findViewById(R.id.indicateriv2);
        indicatorViews[2] = findViewById(R.id.indicateriv3);



        // The order of these adds is the page order; each model takes a title string, null, an
        // image and a description string.
        onboardingItems.add(new OnboardingModel(
                R.string.onboarding_title1,
                null,
                R.drawable.logo,
                R.string.onboarding_description
        ));

        onboardingItems.add(new OnboardingModel(
                R.string.onboarding_title2,
                null,
                R.drawable.onboarding_2,
                R.string.onboarding_description2
        ));

        onboardingItems.add(new OnboardingModel(
                R.string.onboarding_title3,
                null,
                R.drawable.onboarding_3,
                R.string.onboarding_description3
        ));

        // One fragment per model in list order, so page i of the pager shows onboardingItems[i];
        // the model is handed over by assigning the fragment's field directly.
        for (OnboardingModel model : onboardingItems) {
            Intrinsics.checkNotNullParameter(model, "model");
            OnboardingFragment fragment = new OnboardingFragment();
            fragment.model = model;
            pages.add(fragment);
        }


        OnboardingPagerAdapter pagerAdapter = new OnboardingPagerAdapter(this, this.pages);
        ViewPager2 pagerForAdapter = this.viewPager;
        if (pagerForAdapter != null) {
            pagerForAdapter.setAdapter(pagerAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }


        ViewPager2 pagerForCallback = this.viewPager;
        if (pagerForCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        // Only onPageScrolled does work; the selected and state-changed hooks are empty, so every
        // button, skip and dot update comes from scroll events.
        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int value) {
            }

            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ViewPager2 viewPager = OnboardingActivity.this.viewPager;
                if (viewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                // The label follows the pager's current item, not the scroll position argument;
                // with three pages, item 2 gives "Continue", items 0 and 1 give "Next".
                if (viewPager.getCurrentItem() == OnboardingActivity.this.pages.size() - 1) {
                    MaterialTextView actionButton = OnboardingActivity.this.actionButton;
                    if (actionButton != null) {
                        actionButton.setText("Continue");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("button");
                        throw null;
                    }
                } else {
                    MaterialTextView actionButton = OnboardingActivity.this.actionButton;
                    if (actionButton != null) {
                        actionButton.setText("Next");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("button");
                        throw null;
                    }
                }

                MaterialTextView skipTextView =  OnboardingActivity.this.skipTextView;
                if(skipTextView != null) {
                    if (viewPager.getCurrentItem() == OnboardingActivity.this.pages.size() - 1) {
                        skipTextView.setVisibility(View.GONE);
                    } else {
                        skipTextView.setVisibility(View.VISIBLE);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("skipTv");
                    throw null;
                }
                // Example: with current item 1, slot 1 gets round_circle_24 and slots 0 and 2 get
                // ic_icon_uncheck.
                for (int i = 0; i < 3; i++) {
                    OnboardingActivity onboardingActivity = OnboardingActivity.this;
                    ImageView imageView = onboardingActivity.indicatorViews[i];
                    if (imageView != null) {
                        ViewPager2 currentPager = onboardingActivity.viewPager;
                        if (currentPager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                            throw null;
                        }
                        int currentItem = currentPager.getCurrentItem();
                        imageView.setImageResource(i == currentItem ? R.drawable.round_circle_24 : R.drawable.ic_icon_uncheck);
                    }
                }
            }

            @Override
            public final void onPageScrollStateChanged(int value) {
            }
        };
        // The callback is added straight to the pager's external callback list rather than through
        // a method on the pager.
        pagerForCallback.mExternalPageChangeCallbacks.addOnPageChangeCallback(pageChangeCallback);


        ViewPager2 pagerForTransformer = viewPager;
        if (pagerForTransformer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        // The transformer is applied to every page as it scrolls.
        pagerForTransformer.setPageTransformer(new androidx.activity.m_2());

        View view = skipTextView;
        if(view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("skipTv");
            throw null;
        }
        view.setOnClickListener(new SkipClickListener(this));

        MaterialTextView materialTextView = actionButton;
        if(materialTextView == null){
            Intrinsics.throwUninitializedPropertyAccessException("button");
            throw null;
        }

        materialTextView.setOnClickListener(new OnboardingButtonClickListener(this));
    }
}
