/*
 * Reports true while the battery is not low. The first value comes from the sticky
 * ACTION_BATTERY_CHANGED intent, and later values come from the low and okay broadcasts.
 */
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import tasks.TaskRunner;

/**
 * Whether the battery is not low (Boolean): above 15%, or of unknown status.
 */
public class BatteryLevelTracker extends ReceiverTracker {
    static final float LOW_THRESHOLD = 0.15f;

    public BatteryLevelTracker(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
    }

    @Override
    public Object initialState() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            // Without a sticky battery intent, the state starts as false, meaning low.
            return false;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Level divided by scale gives a fraction: 12 of 100 is 0.12, which is not above 0.15, so
        // the result is false unless the status is unknown. When both extras are missing, -1/-1
        // gives 1.0, which counts as not low.
        float level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float) battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || level > LOW_THRESHOLD;
    }

    @Override
    protected IntentFilter filter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        return filter;
    }

    @Override
    protected void onBroadcast(Intent intent) {
        // A BATTERY_LOW broadcast sets false, and only BATTERY_OKAY sets true.
        setState(Intent.ACTION_BATTERY_OKAY.equals(intent.getAction()));
    }
}
