// Stand-in for AndroidX's StartActivityForResult contract (Intent in, ActivityResult out).
package androidx.activity.result.contract;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ActivityResultContracts {
    public static final class StartActivityForResult {
        public ActivityResult parseResult(int resultCode, Intent data) {
            return new ActivityResult(resultCode, data);
        }
    }
}
