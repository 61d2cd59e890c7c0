// Stand-in for AndroidX FragmentPagerAdapter over framework fragments.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentManager;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public void showItem(ViewGroup container, int position) {
        // Replaces the container with a new getItem result each time; the library reuses fragments
        // it has created.
        fragmentManager.beginTransaction().replace(container.getId(), getItem(position)).commitNowAllowingStateLoss();
    }
}
