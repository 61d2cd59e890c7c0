// Stand-in for the in-app update library's process-wide component holder.
package com.google.android.play.core.appupdate;

public final class UpdateComponentHolder {
    public static UpdateComponent component;
}
