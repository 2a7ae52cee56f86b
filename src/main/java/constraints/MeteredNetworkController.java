/*
 * Holds back work that requires a metered network until the network tracker reports a connected,
 * metered network; below API 26 it can only check connectivity.
 */
package constraints;

import android.content.Context;
import android.os.Build;

import model.WorkDefinition;

import tasks.TaskRunner;

import trackers.NetworkTracker;
import trackers.TrackerRegistry;

import tracking.NetworkStatus;

import work.NetworkRequirement;
import work.WorkLog;

public final class MeteredNetworkController extends ConstraintController {
    public static final String TAG;

    static {
        TAG = WorkLog.tag("NetworkMeteredCtrlr");
    }

    public MeteredNetworkController(Context context, TaskRunner taskRunner) {
        super(((NetworkTracker) TrackerRegistry.getInstance(context, taskRunner).networkTracker));
    }

    @Override // constraints.ConstraintController
    public final boolean isConstrained(Object obj) {
        NetworkStatus status = (NetworkStatus) obj;
        if (Build.VERSION.SDK_INT < 26) {
            // This message is logged on each evaluation below API 26, not once.
            WorkLog.get().log(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.", new Throwable[0]);
            return !status.connected;
        }
        // Both conditions must hold for the work to run: connected=true with metered=false returns
        // true, so the work waits.
        return !status.connected || !status.metered;
    }

    @Override // constraints.ConstraintController
    public final boolean matchesWorkSpec(WorkDefinition workDefinition) {
        return workDefinition.constraints.requiredNetwork == NetworkRequirement.METERED;
    }
}
