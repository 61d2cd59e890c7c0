package listeners;

import android.content.Intent;
import android.view.View;

import com.zenbebex.speedvpnpro.activity.MainActivity;
import com.zenbebex.speedvpnpro.activity.ServersActivity;

/**
 * The country row: opens the servers screen, whose choice comes back to ServerPickerCallback.
 */
public final class SelectCountryClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SelectCountryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The result comes back to ServerPickerCallback, which applies the chosen server only on
        // RESULT_OK.
        activity.serverPickerLauncher.launch(new Intent(activity, ServersActivity.class));
    }
}
