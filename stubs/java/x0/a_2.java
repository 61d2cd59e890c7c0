// Stand-in for LocalBroadcastManager: in-process broadcasts delivered on the main thread.
package x0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;

public final class a_2 {
    private static a_2 instance;
    public final HashMap<BroadcastReceiver, ArrayList<c_2>> b = new HashMap<>();
    public final HashMap<String, ArrayList<c_2>> c = new HashMap<>();
    private Context context;

    private a_2() {
    }

    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        Context app = context.getApplicationContext();
        instance.context = app != null ? app : context;
        return instance;
    }

    public boolean b(Intent intent) {
        ArrayList<BroadcastReceiver> targets = new ArrayList<>();
        synchronized (b) {
            for (c_2 r : c.getOrDefault(intent.getAction(), new ArrayList<>())) {
                if (r.filter.match(intent.getAction(), intent.getType(), intent.getScheme(),
                        intent.getData(), intent.getCategories(), "x0") >= 0) {
                    targets.add(r.receiver);
                }
            }
        }
        Context ctx = context;
        for (BroadcastReceiver receiver : targets) {
            new Handler(Looper.getMainLooper()).post(() -> receiver.onReceive(ctx, intent));
        }
        return !targets.isEmpty();
    }

    public void d(BroadcastReceiver receiver) {
        synchronized (b) {
            ArrayList<c_2> records = b.remove(receiver);
            if (records != null) {
                for (ArrayList<c_2> actionRecords : c.values()) {
                    actionRecords.removeAll(records);
                }
            }
        }
    }

    public static final class c_2 {
        public final BroadcastReceiver receiver;
        public final IntentFilter filter;

        public c_2(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }
}
