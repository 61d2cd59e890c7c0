// Stand-in for AndroidX AlertDialog and its Builder (members as the app calls them).
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public final class b_2 {
    public static final class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /**
         * Unlike the AndroidX builder, this returns a framework android.app.AlertDialog, not an
         * AndroidX AlertDialog.
         */
        public AlertDialog a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(a.d)
                    .setCancelable(a.k)
                    .setOnDismissListener(a.l);
            if (a.g != null) {
                builder.setPositiveButton(a.g, a.h);
            }
            if (a.i != null) {
                builder.setNegativeButton(a.i, a.j);
            }
            if (a.p != null) {
                builder.setView(a.p);
            }
            AlertDialog dialog = builder.create();
            if (!a.k) {
                dialog.setCanceledOnTouchOutside(false);
            }
            return dialog;
        }
    }
}
