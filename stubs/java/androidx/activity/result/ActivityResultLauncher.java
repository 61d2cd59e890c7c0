// Stand-in for AndroidX ActivityResultLauncher.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultLauncher<I> {
    private final Activity activity;
    private final int requestCode;

    public ActivityResultLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /**
     * Unlike AndroidX, this stub casts the input to Intent and calls startActivityForResult
     * directly.
     */
    public void launch(I input) {
        activity.startActivityForResult((Intent) input, requestCode);
    }
}
