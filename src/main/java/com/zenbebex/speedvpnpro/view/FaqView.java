/*
 * Expandable question-and-answer row built from XML. The constructor reads the question and answer
 * text from styled attributes, then inflateView adds the child views. inflateView also sets their
 * text and attaches click listeners to the question text and the arrow image, each given this
 * view. toggleExpanded flips the expanded flag, shows or hides the answer and swaps the arrow
 * icon. The view fields are assigned only in inflateView, so toggleExpanded relies on construction
 * having finished.
 */
package com.zenbebex.speedvpnpro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbebex.speedvpnpro.R;

import ui.FaqExpandClickListener;
import ui.FaqQuestionClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class FaqView extends LinearLayout {

    public String question;
    public String answer;

    /**
     * getResourceId returns this value when the attribute is not a resource reference; a zero
     * result is what selects the literal-string branch.
     */
    public static final int DEFAULT_RESOURCE;
    public boolean expanded;
    public TextView answerTextView;
    public TextView questionTextView;
    public ImageView expandImageView;

    public FaqView(Context context, AttributeSet attr) {
        super(context, attr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attr, "attr");

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attr, R.styleable.FaqView, 0, 0);
        Intrinsics.checkNotNull(attributes, "context.theme.obtainStyl\u2026.styleable.FaqView, 0, 0)");
        try {

            // Styleable index 1 holds the question. A reference such as @string/q gives a nonzero
            // id and is resolved with getString. A literal such as "Why?" gives 0, so getString(1)
            // returns "Why?". A missing attribute gives null, which becomes "".
            int resourceId = attributes.getResourceId(1, DEFAULT_RESOURCE);
            // The same empty string serves as the fallback for both the question and the answer.
            String string = "";
            this.question = resourceId != 0 ? context.getString(resourceId) : attributes.getString(1);
            if (this.question == null) {
                this.question = string;
            }

            // Styleable index 0 holds the answer, with the same reference, literal and
            // empty-string rules as the question.
            int resourceId2 = attributes.getResourceId(0, DEFAULT_RESOURCE);
            if (resourceId2 == 0) {
                String string3 = attributes.getString(0);
                if (string3 != null) {
                    string = string3;
                }
                this.answer = string;
            } else {
                String string2 = context.getString(resourceId2);
                Intrinsics.checkNotNull(string2, "{\n                // 'an\u2026nswerResId)\n            }");
                this.answer = string2;
            }

            inflateView(context);
        } finally {
            // Recycling in finally returns the TypedArray even when inflation throws.
            attributes.recycle();
        }
    }

    /**
     * Starting from false, a call sets true, shows the answer and uses arrow_up; the next call
     * sets false, hides the answer and uses arrow_down_24.
     */
    public final void toggleExpanded() {
        if (this.expanded) {
            this.expanded = !this.expanded;
            View view = this.answerTextView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("answerTextView");
                throw null;
            } else {
                view.setVisibility(View.GONE);

                ImageView imageView = this.expandImageView;
                if(imageView == null){
                    Intrinsics.throwUninitializedPropertyAccessException("expandImageView");
                    throw null;
                }
                imageView.setImageResource(R.drawable.arrow_down_24);
            }
        } else {
            this.expanded = !this.expanded;
            View view2 = this.answerTextView;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);

                ImageView imageView = this.expandImageView;
                if(imageView == null){
                    Intrinsics.throwUninitializedPropertyAccessException("expandImageView");
                    throw null;
                }
                imageView.setImageResource(R.drawable.arrow_up);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("answerTextView");
                throw null;
            }
        }
    }

    public final void inflateView(final Context context) {
        // Passing this as the root attaches the layout's children directly to this LinearLayout,
        // so the lookups below search them.
        LinearLayout.inflate(context, R.layout.faq_view, this);
        View questionView = findViewById(R.id.questionTextView);
        Intrinsics.checkNotNull(questionView, "findViewById(R.id.questionTextView)");
        this.questionTextView = (TextView) questionView;

        View answerView = findViewById(R.id.answerTextView);
        Intrinsics.checkNotNull(answerView, "findViewById(R.id.answerTextView)");
        this.answerTextView = (TextView) answerView;

        TextView questionTextView = this.questionTextView;
        if (questionTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("questionTextView");
            throw null;
        } else {
            questionTextView.setText(this.question);
            TextView answerTextView = this.answerTextView;
            if (answerTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("answerTextView");
                throw null;
            } else {
                answerTextView.setText(this.answer);
                TextView questionTextView2 = this.questionTextView;
                if (questionTextView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("questionTextView");
                    throw null;
                } else {
                    questionTextView2.setOnClickListener(new FaqQuestionClickListener(this));
                    // The arrow view is assigned here, last, and gets its own listener beside the
                    // one on the question text.
                    View expandView = findViewById(R.id.expand_image_view);
                    Intrinsics.checkNotNull(expandView, "findViewById(R.id.expand_image_view)");
                    this.expandImageView = (ImageView) expandView;
                    expandView.setOnClickListener(new FaqExpandClickListener(this));
                    return;
                }
            }
        }
    }

    /**
     * Only stores the flag without touching the views, so the next toggleExpanded acts on this
     * value rather than on what is shown.
     */
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    static {
        DEFAULT_RESOURCE = 0;
    }
}
