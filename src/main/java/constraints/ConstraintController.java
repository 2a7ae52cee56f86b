/*
 * Tracks which work items need one constraint and reports to a listener whether that constraint is
 * currently met. updateConstraints() rebuilds the id list from the given work definitions. It
 * subscribes this controller to its StateTracker while the list is non-empty and unsubscribes when
 * the list empties; the first subscriber makes the tracker read its initial state and start
 * tracking. notifyListener() then reports the ids as met or not met, using the subclass's
 * isConstrained().
 */
package constraints;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import model.WorkDefinition;

import trackers.StateTracker;

import tracking.ConstraintsWatcher;
import tracking.WatcherCallback;

import work.WorkLog;

public abstract class ConstraintController {
    public ConstraintListener callback;
    public Object currentState;
    public final StateTracker tracker;
    /**
     * Holds the ids from the last batch whose spec needs this constraint; the list is cleared and
     * refilled on every update.
     */
    public final ArrayList matchingIds = new ArrayList();


    public ConstraintController(StateTracker stateTracker) {
        this.tracker = stateTracker;
    }

    // Answers true while the constraint is NOT met for this state (the work stays constrained).
    public abstract boolean isConstrained(Object obj);

    public abstract boolean matchesWorkSpec(WorkDefinition workDefinition);

    public final void updateConstraints(Collection collection) {
        this.matchingIds.clear();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            WorkDefinition workDefinition = (WorkDefinition) it.next();
            if (matchesWorkSpec(workDefinition)) {
                this.matchingIds.add(workDefinition.id);
            }
        }
        if (this.matchingIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            StateTracker stateTracker = this.tracker;
            synchronized (stateTracker.lock) {
                if (stateTracker.listeners.add(this)) {
                    if (stateTracker.listeners.size() == 1) {
                        stateTracker.currentState = stateTracker.initialState();
                        WorkLog.get().log(StateTracker.TAG, String.format("%s: initial state = %s", stateTracker.getClass().getSimpleName(), stateTracker.currentState), new Throwable[0]);
                        stateTracker.startTracking();
                    }
                    // The controller takes the tracker's current state so it can report without
                    // waiting for the next change.
                    this.currentState = stateTracker.currentState;
                    notifyListener(this.callback, this.currentState);
                }
            }
        }
        // Reports with the state now held. notifyListener returns at once when no ids match or no
        // callback is set.
        notifyListener(this.callback, this.currentState);
    }

    public final void notifyListener(ConstraintListener constraintListener, Object obj) {
        if (this.matchingIds.isEmpty() || constraintListener == null) {
            return;
        }
        // A state not yet known (null) counts as not met, so matching work is held back until the
        // tracker reports.
        if (obj == null || isConstrained(obj)) {
            // The listener must be a ConstraintsWatcher, or this cast fails.
            ConstraintsWatcher watcher = (ConstraintsWatcher) constraintListener;
            ArrayList arrayList = this.matchingIds;
            synchronized (watcher.lock) {
                WatcherCallback watcherCallback = watcher.callback;
                if (watcherCallback != null) {
                    watcherCallback.onConstraintsNotMet(arrayList);
                }
            }
            return;
        }
        ((ConstraintsWatcher) constraintListener).onConstraintMet(this.matchingIds);
    }
}
