// Stand-in for the rate-me library's settings holder.
package rating;

import android.content.Context;

public final class AppRatingHelper {
    public static AppRatingHelper instance;
    public Context context;
    public int installDays;
    public int launchTimes;
    public int remindInterval;

    private AppRatingHelper(Context context) {
        this.context = context;
    }

    public static synchronized AppRatingHelper with(Context context) {
        if (instance == null) {
            instance = new AppRatingHelper(context);
        } else {
            instance.context = context;
        }
        return instance;
    }
}
