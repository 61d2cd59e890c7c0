/*
 * Takes the servers screen's result and publishes the picked server through the main activity's
 * serverLiveData, so that its observers update the selection.
 */
package callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zenbebex.speedvpnpro.activity.MainActivity;
import com.zenbebex.speedvpnpro.model.Server;

/**
 * Result of the servers screen: the chosen server becomes the selected one.
 */
public final class ServerPickerCallback implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public ServerPickerCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled pick, or a result with no data, leaves the current server unchanged.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            // The key has to match the one FreeServersFragment uses when it sets the result.
            Server server = (Server) result.getData().getSerializableExtra("server");
            if (server != null) {
                activity.serverLiveData.setValue(server);
            }
        }
    }
}
