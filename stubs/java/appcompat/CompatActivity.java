// Stand-in for AppCompatActivity's support action bar and fragment manager accessors.
package appcompat;

import android.app.ActionBar;
import android.app.FragmentManager;

import androidx.appcompat.widget.Toolbar;

import e.j_2;

public class CompatActivity extends j_2 {
    public void setCompatToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public CompatActionBar getCompatActionBar() {
        return new CompatActionBar(getActionBar());
    }

    public FragmentManager getCompatFragmentManager() {
        return getFragmentManager();
    }

    public static final class CompatActionBar {
        private final ActionBar bar;

        CompatActionBar(ActionBar bar) {
            this.bar = bar;
        }

        public void setHomeAsUpEnabled(boolean enabled) {
            if (bar != null) {
                bar.setDisplayHomeAsUpEnabled(enabled);
            }
        }

        public void showHome() {
            if (bar != null) {
                bar.setDisplayShowHomeEnabled(true);
            }
        }
    }
}
