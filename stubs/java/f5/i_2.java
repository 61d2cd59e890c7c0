// Stand-in for Material Snackbar's action click wrapper: runs the action, then dismisses the snackbar.
package f5;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class i_2 implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener action;

    public i_2(Snackbar snackbar, View.OnClickListener action) {
        this.snackbar = snackbar;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.onClick(view);
        snackbar.dismiss(1);
    }
}
