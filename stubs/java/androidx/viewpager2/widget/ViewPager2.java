// Stand-in for AndroidX ViewPager2: shows the current page's fragment, no swiping.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    public final CallbackList mExternalPageChangeCallbacks = new CallbackList();
    private FragmentStateAdapter adapter;
    private int current = -1;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        current = -1;
        setCurrentItem(0);
    }

    public int getCurrentItem() {
        return Math.max(current, 0);
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == current) {
            return;
        }
        current = item;
        adapter.showItem(this, item);
        for (OnPageChangeCallback callback : new ArrayList<>(mExternalPageChangeCallbacks.callbacks)) {
            mExternalPageChangeCallbacks.tell(callback);
        }
    }

    // Pages are transformed while they scroll, and these pages never scroll.
    public void setPageTransformer(PageTransformer transformer) {
    }

    public final class CallbackList {
        private final List<OnPageChangeCallback> callbacks = new ArrayList<>();

        public void addOnPageChangeCallback(OnPageChangeCallback callback) {
            callbacks.add(callback);
            // Registering replays the current page at once; the library's
            // registerOnPageChangeCallback only adds the callback.
            if (current >= 0) {
                tell(callback);
            }
        }

        private void tell(OnPageChangeCallback callback) {
            // No scroll-state change is reported, though the library's default smooth scroll
            // reports them.
            callback.onPageScrolled(current, 0f, 0);
            callback.onPageSelected(current);
        }
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
