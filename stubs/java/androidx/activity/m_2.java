// Stand-in for the ViewPager2 page transformer the app uses: fades pages by their distance.
package androidx.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class m_2 implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
