// Stand-in for AndroidX ViewBindings.findChildViewById (members as the app calls them).
package androidx.activity;

import android.view.View;

public final class o_2 {
    /**
     * Also matches root itself, unlike AndroidX, which searches only root's children.
     */
    public static View n(View root, int id) {
        return root.findViewById(id);
    }
}
