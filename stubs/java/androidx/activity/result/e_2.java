// Stand-in for AndroidX ActivityResultLauncher (renamed members as the app calls them).
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

public final class e_2<I> {
    private final Activity activity;
    private final int requestCode;

    public e_2(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void k0(I input) {
        activity.startActivityForResult((Intent) input, requestCode);
    }
}
