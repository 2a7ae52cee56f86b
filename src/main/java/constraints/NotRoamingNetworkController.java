/*
 * Holds back work that requires a non-roaming network until the network tracker reports a
 * connected network that is not roaming; below API 24 only the connected flag is checked.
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

public final class NotRoamingNetworkController extends ConstraintController {
    public static final String TAG;

    static {
        TAG = WorkLog.tag("NetworkNotRoamingCtrlr");
    }

    public NotRoamingNetworkController(Context context, TaskRunner taskRunner) {
        super(((NetworkTracker) TrackerRegistry.getInstance(context, taskRunner).networkTracker));
    }

    @Override // constraints.ConstraintController
    public final boolean isConstrained(Object obj) {
        NetworkStatus status = (NetworkStatus) obj;
        if (Build.VERSION.SDK_INT < 24) {
            WorkLog.get().log(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.", new Throwable[0]);
            // Roaming state is ignored on these versions, so a connected roaming network lets the
            // work run.
            return !status.connected;
        }
        // For example, connected=true with notRoaming=false returns true, and the work stays
        // constrained.
        return !status.connected || !status.notRoaming;
    }

    @Override // constraints.ConstraintController
    public final boolean matchesWorkSpec(WorkDefinition workDefinition) {
        return workDefinition.constraints.requiredNetwork == NetworkRequirement.NOT_ROAMING;
    }
}
