/*
 * Checks two custom views outside any app screen: FaqView built from question and answer
 * attributes, and TypingText built from a text attribute. FaqView must start collapsed and toggle
 * from a click on either the question or the arrow, swapping the arrow drawable each time.
 * TypingText must change its text only when the main looper runs and call its finish listener
 * once.
 */
package com.zenbebex.speedvpnpro;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;

import com.zenbebex.speedvpnpro.view.FaqView;
import com.zenbebex.speedvpnpro.view.TypingText;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WidgetsTest extends AppTest {

    private static int arrow(FaqView faq) {
        // Reads which drawable resource the arrow was created from, so the expanded and collapsed
        // arrows can be told apart.
        return shadowOf(faq.expandImageView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void faqViewShowsAndHidesItsAnswer() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AttributeSet attributes = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.question, "Is it free?").addAttribute(R.attr.answer, "@string/app_name").build();
        FaqView faq = new FaqView(activity, attributes);
        assertEquals("Is it free?", faq.questionTextView.getText().toString());
        assertEquals(View.GONE, faq.answerTextView.getVisibility());
        assertEquals(R.drawable.arrow_down_24, arrow(faq));

        // Both the question text and the arrow image toggle the answer.
        faq.questionTextView.performClick();
        assertEquals(View.VISIBLE, faq.answerTextView.getVisibility());
        assertEquals("Speed VPN Pro", faq.answerTextView.getText().toString());
        assertEquals(R.drawable.arrow_up, arrow(faq));
        faq.expandImageView.performClick();
        assertEquals(View.GONE, faq.answerTextView.getVisibility());
        assertEquals(R.drawable.arrow_down_24, arrow(faq));

        FaqView noAnswer = new FaqView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.question, "@string/app_name").build());
        assertEquals("Speed VPN Pro", noAnswer.questionTextView.getText().toString());
        // Without an answer attribute the answer text is empty, and the question may also be a
        // string reference.
        assertEquals("", noAnswer.answerTextView.getText().toString());
    }

    @Test
    public void typingTextTypesOnScreenThenTellsItsListenerOnce() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TypingText typing = new TypingText(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.text, "Hello").build());
        activity.setContentView(typing);
        AtomicInteger finished = new AtomicInteger();
        typing.setOnFinishdTyping(finished::incrementAndGet);
        // Real sleeps with idle() only at chosen points: nothing is typed 250 ms in, and about
        // 1.65 s in the text is still empty until idle() runs the main looper, which then shows
        // all of Hello.
        Thread.sleep(250);
        idle();
        assertEquals("", typing.getText().toString());
        Thread.sleep(1400);
        assertEquals("", typing.getText().toString());
        idle();
        assertEquals("Hello", typing.getText().toString());
        // Exactly one call proves the listener fires once for the whole text, not per letter.
        assertEquals(1, finished.get());
    }
}
