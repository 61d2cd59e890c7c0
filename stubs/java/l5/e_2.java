// Stand-in for the in-app update library's component: makes the update manager once.
package l5;

import android.content.Context;

public final class e_2 {
    public final Provider a;

    public e_2(i_2 holder) {
        a = new Provider(holder.a);
    }

    public static final class Provider {
        private final Context context;
        private b_2 manager;

        Provider(Context context) {
            this.context = context;
        }

        public synchronized b_2 zza_4() {
            if (manager == null) {
                manager = new b_2(context);
            }
            return manager;
        }
    }
}
