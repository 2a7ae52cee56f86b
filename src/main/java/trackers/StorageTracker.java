/*
 * Tracks whether device storage is not low, as a Boolean, from the storage OK and storage low
 * broadcasts; the first state comes from the sticky broadcast, and later ones arrive through
 * onBroadcast.
 */
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import tasks.TaskRunner;

/**
 * Whether device storage is not low (Boolean), from the system's sticky storage broadcasts.
 */
public class StorageTracker extends ReceiverTracker {
    public StorageTracker(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
    }

    @Override
    public Object initialState() {
        Intent storage = context.registerReceiver(null, filter());
        // If no sticky broadcast exists yet, storage counts as not low; a storage low action gives
        // false.
        return storage == null || Intent.ACTION_DEVICE_STORAGE_OK.equals(storage.getAction());
    }

    @Override
    protected IntentFilter filter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_OK);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        return filter;
    }

    @Override
    protected void onBroadcast(Intent intent) {
        setState(Intent.ACTION_DEVICE_STORAGE_OK.equals(intent.getAction()));
    }
}
