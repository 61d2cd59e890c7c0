/*
 * Toggles the FAQ answer when the question is tapped, the same call FaqExpandClickListener makes
 * for the arrow.
 */
package ui;

import android.view.View;

import com.zenbebex.speedvpnpro.view.FaqView;

/**
 * Tapping the question shows or hides the answer.
 */
public final class FaqQuestionClickListener implements View.OnClickListener {
    public final FaqView faqView;

    public FaqQuestionClickListener(FaqView faqView) {
        this.faqView = faqView;
    }

    @Override
    public void onClick(View view) {
        faqView.toggleExpanded();
    }
}
