/*
 * One controller class covers five constraints, selected by a type from 0 to 4: charging, battery
 * not low, any connected network, unmetered network, and storage not low. The constructor picks
 * the tracker from TrackerRegistry and matchesWorkSpec() picks the constraint field.
 * isConstrained() turns the tracker's Boolean or NetworkStatus into a constrained answer, with
 * network states going through isNetworkSatisfied().
 */
package constraints;

import android.content.Context;
import android.os.Build;

import model.WorkDefinition;

import tasks.TaskRunner;

import trackers.BatteryLevelTracker;
import trackers.ChargingStateTracker;
import trackers.NetworkTracker;
import trackers.StorageTracker;
import trackers.TrackerRegistry;

import tracking.NetworkStatus;

import work.NetworkRequirement;

public final class ConstraintControllerByType extends ConstraintController {
    public final int controllerType;

    public ConstraintControllerByType(Context context, TaskRunner taskRunner, int type) {
        // Read as nested conditions: 1 gives the battery-level tracker, 2 and 3 the network
        // tracker, 4 the storage tracker, and every other value the charging tracker.
        super(type != 1 ? type != 2 ? type != 3 ? type != 4 ? (ChargingStateTracker) TrackerRegistry.getInstance(context, taskRunner).chargingTracker : (StorageTracker) TrackerRegistry.getInstance(context, taskRunner).storageTracker : (NetworkTracker) TrackerRegistry.getInstance(context, taskRunner).networkTracker : (NetworkTracker) TrackerRegistry.getInstance(context, taskRunner).networkTracker : (BatteryLevelTracker) TrackerRegistry.getInstance(context, taskRunner).batteryLevelTracker);
        this.controllerType = type;
    }

    @Override // constraints.ConstraintController
    public final boolean isConstrained(Object obj) {
        switch (this.controllerType) {
            case 0:
                return isFalse((Boolean) obj);
            case 1:
                return isFalse((Boolean) obj);
            case 2:
                return isNetworkSatisfied((NetworkStatus) obj);
            case 3:
                return isNetworkSatisfied((NetworkStatus) obj);
            default:
                return isFalse((Boolean) obj);
        }
    }

    @Override // constraints.ConstraintController
    public final boolean matchesWorkSpec(WorkDefinition workDefinition) {
        switch (this.controllerType) {
            case 0:
                return workDefinition.constraints.needsCharging;
            case 1:
                return workDefinition.constraints.needsBatteryNotLow;
            case 2:
                return workDefinition.constraints.requiredNetwork == NetworkRequirement.CONNECTED;
            case 3:
                NetworkRequirement requirement = workDefinition.constraints.requiredNetwork;
                // TEMPORARILY_UNMETERED counts as unmetered only from API 30.
                return requirement == NetworkRequirement.UNMETERED || (Build.VERSION.SDK_INT >= 30 && requirement == NetworkRequirement.TEMPORARILY_UNMETERED);
            default:
                return workDefinition.constraints.needsStorageNotLow;
        }
    }

    public final boolean isNetworkSatisfied(NetworkStatus status) {
        switch (this.controllerType) {
            case 2:
                if (Build.VERSION.SDK_INT >= 26) {
                    // From API 26 a connected network must also be validated; for example,
                    // connected but not validated returns true, so the work stays constrained.
                    return (status.connected && status.validated) ? false : true;
                }
                return !status.connected;
            default:
                // For the unmetered type, a connected but metered network still returns true.
                return !status.connected || status.metered;
        }
    }

    public final boolean isFalse(Boolean value) {
        boolean booleanValue;
        switch (this.controllerType) {
            case 0:
                booleanValue = value;
                break;
            case 1:
                booleanValue = value;
                break;
            default:
                booleanValue = value;
                break;
        }
        // Every branch reads the same Boolean, so the answer is its negation: a tracker value of
        // true, such as charging, returns false, meaning unconstrained. Unboxing a null would
        // throw, but notifyListener screens out null states first.
        return !booleanValue;
    }
}
