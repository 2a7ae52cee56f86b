/*
 * Holds one tracker each for charging state, battery level, network and storage, all built on the
 * application context and the given task runner. getInstance keeps a single shared registry and
 * builds a new one whenever it is called with a different application context.
 */
package trackers;

import android.content.Context;

import tasks.TaskRunner;

/**
 * The application's one set of device-state trackers.
 */
public final class TrackerRegistry {
    private static TrackerRegistry instance;
    private final Context appContext;
    public final ChargingStateTracker chargingTracker;
    public final BatteryLevelTracker batteryLevelTracker;
    public final NetworkTracker networkTracker;
    public final StorageTracker storageTracker;

    private TrackerRegistry(Context appContext, TaskRunner taskRunner) {
        this.appContext = appContext;
        chargingTracker = new ChargingStateTracker(appContext, taskRunner);
        batteryLevelTracker = new BatteryLevelTracker(appContext, taskRunner);
        networkTracker = new NetworkTracker(appContext, taskRunner);
        storageTracker = new StorageTracker(appContext, taskRunner);
    }

    public static synchronized TrackerRegistry getInstance(Context context, TaskRunner taskRunner) {
        Context appContext = context.getApplicationContext();
        // The contexts are compared by identity. A different application context replaces the
        // registry and all four trackers, but a new taskRunner alone does not, so a later call's
        // runner is ignored.
        if (instance == null || instance.appContext != appContext) {
            instance = new TrackerRegistry(appContext, taskRunner);
        }
        return instance;
    }
}
