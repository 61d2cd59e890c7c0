// Stand-in for AndroidX StartActivityForResult contract (Intent in, ActivityResult out).
package c;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class c_2 {
    public ActivityResult parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
