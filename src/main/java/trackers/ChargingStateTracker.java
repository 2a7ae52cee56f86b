/*
 * Reports whether the device is charging. The first value comes from the sticky battery intent's
 * status, and later values come from the charging and discharging broadcasts.
 */
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import tasks.TaskRunner;

/**
 * Whether the device is charging (Boolean), from the battery broadcasts.
 */
public class ChargingStateTracker extends ReceiverTracker {
    public ChargingStateTracker(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
    }

    @Override
    public Object initialState() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // FULL counts as charging, so a full battery reads true. Any other status, including the
        // -1 default, gives false.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    @Override
    protected IntentFilter filter() {
        IntentFilter filter = new IntentFilter(BatteryManager.ACTION_CHARGING);
        filter.addAction(BatteryManager.ACTION_DISCHARGING);
        return filter;
    }

    @Override
    protected void onBroadcast(Intent intent) {
        // The filter admits both actions. Only ACTION_CHARGING gives true, and DISCHARGING gives
        // false.
        setState(BatteryManager.ACTION_CHARGING.equals(intent.getAction()));
    }
}
