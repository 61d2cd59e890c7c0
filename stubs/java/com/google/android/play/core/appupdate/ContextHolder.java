// Stand-in for the in-app update library's context holder.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
