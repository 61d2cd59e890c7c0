/*
 * Handles the result of the system VPN consent screen. Only RESULT_OK starts the tunnel; a refusal
 * starts nothing. ConnectTest's permission test drives this through receiveResult.
 */
package listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zenbebex.speedvpnpro.activity.MainActivity;

/**
 * Result of the VPN permission request: once granted, the tunnel starts.
 */
public final class VpnPermissionCallback implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public VpnPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.startVpnConnection();
        }
    }
}
