// Stand-in for Material TabLayout (renamed members as the app calls them): one clickable TextView per tab.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private final List<d_2> listeners = new ArrayList<>();
    private Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(d_2 listener) {
        listeners.add(listener);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        removeAllViews();
        tabs.clear();
        selected = null;
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        if (!tabs.isEmpty()) {
            select(tabs.get(viewPager.getCurrentItem()));
        }
    }

    private void addTab(int position, CharSequence text) {
        Tab tab = new Tab();
        tab.d = position;
        tab.b = text;
        tab.view = new TextView(getContext());
        tab.view.setText(text);
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setOnClickListener(view -> select(tab));
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tabs.add(tab);
    }

    private void select(Tab tab) {
        if (tab == selected) {
            return;
        }
        selected = tab;
        for (Tab each : tabs) {
            each.view.setSelected(each == tab);
            each.view.setAlpha(each == tab ? 1f : 0.6f);
        }
        for (d_2 listener : new ArrayList<>(listeners)) {
            listener.c(tab);
        }
    }

    public static final class Tab {
        public int d;
        public CharSequence b;
        private TextView view;
    }

    public interface d_2 {
        void a();

        void b();

        void c(Tab tab);
    }
}
