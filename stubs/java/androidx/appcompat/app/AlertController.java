// Stand-in for AndroidX AlertController and its AlertParams (members as the app calls them).
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public final class AlertController {
    public static final class b_2 {
        public CharSequence d;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public boolean k = true;
        public DialogInterface.OnDismissListener l;
        public View p;
    }
}
