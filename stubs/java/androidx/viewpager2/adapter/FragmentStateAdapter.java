// Stand-in for AndroidX FragmentStateAdapter over framework fragments.
package androidx.viewpager2.adapter;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.view.ViewGroup;

public abstract class FragmentStateAdapter {
    private final FragmentManager fragmentManager;

    public FragmentStateAdapter(Activity activity) {
        fragmentManager = activity.getFragmentManager();
    }

    public abstract Fragment createFragment(int position);

    public abstract int getItemCount();

    public void showItem(ViewGroup container, int position) {
        // Creates the page anew each time; the library saves and restores fragment state.
        fragmentManager.beginTransaction().replace(container.getId(), createFragment(position)).commitNowAllowingStateLoss();
    }
}
