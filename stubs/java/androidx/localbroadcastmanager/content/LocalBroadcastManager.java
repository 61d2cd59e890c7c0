// Stand-in for LocalBroadcastManager: in-process broadcasts delivered on the main thread.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;

public final class LocalBroadcastManager {
    private static LocalBroadcastManager instance;
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> mReceivers = new HashMap<>();
    public final HashMap<String, ArrayList<ReceiverRecord>> mActions = new HashMap<>();
    private Context context;

    private LocalBroadcastManager() {
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager();
        }
        Context app = context.getApplicationContext();
        // Each call replaces the stored context, where the library keeps the first application
        // context; a null application context falls back to the caller's context here.
        instance.context = app != null ? app : context;
        return instance;
    }

    public boolean sendBroadcast(Intent intent) {
        ArrayList<BroadcastReceiver> targets = new ArrayList<>();
        synchronized (mReceivers) {
            for (ReceiverRecord r : mActions.getOrDefault(intent.getAction(), new ArrayList<>())) {
                if (r.filter.match(intent.getAction(), intent.getType(), intent.getScheme(),
                        intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
                    targets.add(r.receiver);
                }
            }
        }
        Context ctx = context;
        for (BroadcastReceiver receiver : targets) {
            // Each target gets its own main-thread post, while the library queues one message for
            // the whole batch.
            new Handler(Looper.getMainLooper()).post(() -> receiver.onReceive(ctx, intent));
        }
        return !targets.isEmpty();
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (mReceivers) {
            ArrayList<ReceiverRecord> records = mReceivers.remove(receiver);
            if (records != null) {
                for (ArrayList<ReceiverRecord> actionRecords : mActions.values()) {
                    actionRecords.removeAll(records);
                }
            }
        }
    }

    public static final class ReceiverRecord {
        public final BroadcastReceiver receiver;
        public final IntentFilter filter;

        public ReceiverRecord(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }
}
