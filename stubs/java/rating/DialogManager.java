// Stand-in for the rate-me library's dialog builder: a plain AlertDialog storing the choice.
package rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import java.util.Date;

public final class DialogManager {
    public static Dialog create(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("android_rate_pref_file", 0);
        // The labels here are fixed English text, whereas the library takes them from its string
        // resources or from the options set on it.
        return new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please rate it.")
                .setPositiveButton("Rate now", (dialog, which) -> {
                    prefs.edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.getPackageName()));
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                })
                .setNeutralButton("Later", (dialog, which) ->
                        prefs.edit().putLong("android_rate_remind_interval", new Date().getTime()).apply())
                .setNegativeButton("No thanks", (dialog, which) ->
                        prefs.edit().putBoolean("android_rate_is_agree_show_dialog", false).apply())
                .create();
    }
}
