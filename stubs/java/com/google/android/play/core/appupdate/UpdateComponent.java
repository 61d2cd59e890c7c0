// Stand-in for the in-app update library's component: makes the update manager once.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class UpdateComponent {
    public final Provider managerProvider;

    public UpdateComponent(ContextHolder holder) {
        managerProvider = new Provider(holder.context);
    }

    public static final class Provider {
        private final Context context;
        private AppUpdateManager manager;

        Provider(Context context) {
            this.context = context;
        }

        public synchronized AppUpdateManager get() {
            if (manager == null) {
                manager = new AppUpdateManager(context);
            }
            return manager;
        }
    }
}
