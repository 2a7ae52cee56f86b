/*
 * Base for trackers driven by broadcasts. Subclasses name their actions in filter() and turn each
 * intent into a state in onBroadcast. One receiver is shared between startTracking and
 * stopTracking.
 */
package trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import tasks.TaskRunner;

/**
 * A state tracker fed by system broadcasts while it tracks.
 */
public abstract class ReceiverTracker extends StateTracker {
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onBroadcast(intent);
        }
    };

    protected ReceiverTracker(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
    }

    protected abstract IntentFilter filter();

    protected abstract void onBroadcast(Intent intent);

    @Override
    public void startTracking() {
        // filter() is called on every start, so it must return the actions that onBroadcast
        // handles.
        context.registerReceiver(receiver, filter());
    }

    @Override
    public void stopTracking() {
        // Unregistering a receiver that is not registered throws, so starts and stops must come in
        // pairs.
        context.unregisterReceiver(receiver);
    }
}
