/*
 * Text view that reveals its text one character at a time. The constructor reads the text from a
 * styled attribute and calls startTyping. startTyping schedules a Timer task that posts ever
 * longer prefixes to the UI thread every period milliseconds. After the full text it cancels the
 * timer and calls the optional finished listener. firstTimeDelay applies only while firstRun is
 * still true, which holds until the first tick.
 */
package com.zenbebex.speedvpnpro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Timer;
import java.util.TimerTask;

import com.zenbebex.speedvpnpro.R;

import kotlin.jvm.internal.Intrinsics;

public final class TypingText extends AppCompatTextView {
    /**
     * Milliseconds between successive characters.
     */
    public final long period;
    public Timer timer;
    public String fullText;
    /**
     * Length of the prefix to show on the next tick; it runs from 0 up to the text length
     * inclusive.
     */
    public int charIndex;
    public boolean firstRun;
    public TypingText.TypingFinishedListener onFinishedListener;
    public long firstTimeDelay;

    public TypingText(Context context, AttributeSet attr) {
        super(context, attr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attr, "attr");
        this.period = 100L;
        this.fullText = "";
        this.firstRun = true;
        // 400 ms before the first character on the first run; later runs start at once.
        this.firstTimeDelay = 400L;
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attr, R.styleable.TypingText, 0, 0);
        Intrinsics.checkNotNull(attributes, "context.theme.obtainStyl\u2026yleable.TypingText, 0, 0)");
        try {
            int resourceId = attributes.getResourceId(0, 0);
            // A string reference is resolved through its id; otherwise the literal attribute value
            // is used, and a missing one becomes "".
            this.fullText = resourceId != 0 ? context.getString(resourceId) : attributes.getString(0);
            if (this.fullText == null) {
                this.fullText = "";
            }

            // Typing is scheduled during construction, so the delay and listener in effect then
            // govern this run.
            this.startTyping();
        } catch (Exception ignored) {
        } finally {
            attributes.recycle();
        }
    }

    public final void startTyping() {
        this.timer = new Timer();
        this.timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                // Cleared on the first tick, so a later startTyping call starts with no delay.
                firstRun = false;
                // Example: for "Hi" with the default timing, ticks at 400, 500 and 600 ms show "",
                // "H" and "Hi", and the tick at 700 ms cancels the timer and notifies the
                // listener.
                if (TypingText.this.charIndex <= TypingText.this.fullText.length()) {
                    CharSequence charSequence = TypingText.this.fullText.subSequence(0, TypingText.this.charIndex);
                    // Posted from the Timer thread to the UI thread, which alone may change views.
                    TypingText.this.post(() -> TypingText.this.setText(charSequence));

                    ++TypingText.this.charIndex;
                } else {
                    Timer runningTimer = TypingText.this.timer;
                    if (runningTimer != null) {
                        runningTimer.cancel();
                    }

                    TypingText.TypingFinishedListener listener = TypingText.this.onFinishedListener;
                    if (listener != null) {
                        // Called on the Timer's background thread, not posted to the UI thread, so
                        // a listener that touches views must post its own work.
                        listener.onFinished();
                    }
                }

            }
        }, this.firstRun ? this.firstTimeDelay : 0L, this.period);

    }

    /**
     * The delay is read only when startTyping schedules the task, so a change after construction
     * does not affect the run the constructor already scheduled.
     */
    public final void setFirstTimeDelay(long delay) {
        this.firstTimeDelay = delay;
    }

    /**
     * The field is read only on the final tick, so a listener set any time before typing ends is
     * still called.
     */
    public final void setOnFinishdTyping(TypingText.TypingFinishedListener onFinishedTyping) {
        Intrinsics.checkNotNullParameter(onFinishedTyping, "onFinishedTyping");
        this.onFinishedListener = onFinishedTyping;
    }

    public interface TypingFinishedListener {
        void onFinished();
    }
}
