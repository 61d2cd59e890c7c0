// Stand-in for AndroidX PagerAdapter.
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /**
     * showItem has no library counterpart.
     */
    public void showItem(ViewGroup container, int position) {
    }
}
