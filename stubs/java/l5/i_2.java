// Stand-in for the in-app update library's context holder.
package l5;

import android.content.Context;

public final class i_2 {
    public final Context a;

    public i_2(Context context) {
        a = context;
    }
}
