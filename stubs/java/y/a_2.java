// Stand-in for AndroidX ContextCompat (renamed members as the app calls them).
package y;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    public static final class b_2 {
        public static Drawable b(Context context, int resId) {
            return context.getDrawable(resId);
        }
    }
}
