package ui;

import android.view.View;

import com.zenbebex.speedvpnpro.view.FaqView;

/**
 * Tapping the arrow shows or hides the answer.
 */
public final class FaqExpandClickListener implements View.OnClickListener {
    public final FaqView faqView;

    public FaqExpandClickListener(FaqView faqView) {
        this.faqView = faqView;
    }

    @Override
    public void onClick(View view) {
        // Uses the same toggle as tapping the question, so both share one expanded state.
        faqView.toggleExpanded();
    }
}
