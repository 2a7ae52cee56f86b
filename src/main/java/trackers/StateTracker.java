/*
 * Shared base for device-state trackers. Subclasses supply initialState and the start and stop
 * hooks, and push changes through setState. The listener set, the current state and the decision
 * to stop are all guarded by lock. setState stores the new value, then posts one main-thread task
 * that writes it into each controller's currentState and notifies that controller's callback.
 */
package trackers;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import constraints.ConstraintController;

import tasks.TaskRunner;

import work.WorkLog;

/**
 * Tracks one device state for the constraint controllers listening to it: tracking runs while
 * at least one controller listens, and each change is handed to them on the main thread.
 */
public abstract class StateTracker {
    public static final String TAG = WorkLog.tag("ConstraintTracker");
    public final Object lock = new Object();
    public final Set listeners = new LinkedHashSet();
    public Object currentState;
    protected final Context context;
    private final TaskRunner taskRunner;

    protected StateTracker(Context context, TaskRunner taskRunner) {
        this.context = context;
        this.taskRunner = taskRunner;
    }

    public abstract Object initialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public void removeListener(ConstraintController controller) {
        synchronized (lock) {
            // Tracking stops only when the last listener leaves. Removing a controller that is
            // absent does nothing.
            if (listeners.remove(controller) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public void setState(final Object newState) {
        synchronized (lock) {
            // An equal state is dropped, so listeners hear only real changes. The identity test
            // also covers two nulls.
            if (currentState == newState || (currentState != null && currentState.equals(newState))) {
                return;
            }
            currentState = newState;
            // The listener set is copied under the lock, so the later main-thread loop is not
            // affected by additions or removals made after this point.
            final List<ConstraintController> controllers = new ArrayList<ConstraintController>(listeners);
            taskRunner.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    for (ConstraintController controller : controllers) {
                        controller.currentState = newState;
                        controller.notifyListener(controller.callback, newState);
                    }
                }
            });
        }
    }
}
