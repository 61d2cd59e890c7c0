/*
 * Backs the servers screen's tab pager from two public lists that callers fill in step. The tab
 * count comes from fragments alone, and each position reads the same index of both lists.
 */
package adapter;

import android.app.Fragment;
import android.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The servers screen's tabs: fragments and titles at the same index make one tab.
 */
public final class ServersPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public ServersPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException if titles holds fewer entries than fragments.
        return titles.get(position);
    }
}
