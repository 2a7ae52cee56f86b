/*
 * Combines several constraint controllers into one answer per work id. The constructor makes
 * itself each controller's callback, and replace hands new work to every controller. Each
 * controller reports back through onConstraintMet, which keeps only the ids that no controller
 * still blocks and passes them to the callback; replace and onConstraintMet both hold lock.
 */
package tracking;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import constraints.ConstraintController;
import constraints.ConstraintListener;

/**
 * Listens to a set of constraint controllers and tells its callback which work ids have all
 * their constraints met, and which have one not met.
 */
public final class ConstraintsWatcher implements ConstraintListener {
    /**
     * Because both replace and the met check hold this lock, a report from another thread never
     * sees the controllers partway through an update.
     */
    public final Object lock = new Object();
    /**
     * May be null, and reports are then dropped.
     */
    public WatcherCallback callback;
    private final ConstraintController[] controllers;

    public ConstraintsWatcher(WatcherCallback callback, ConstraintController... controllers) {
        this.callback = callback;
        this.controllers = controllers;
        for (ConstraintController controller : controllers) {
            // Each controller now reports to this watcher, which replaces whatever callback it had
            // before.
            controller.callback = this;
        }
    }

    /** Hands the work to every controller. */
    public void replace(Collection workDefinitions) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                controller.updateConstraints(workDefinitions);
            }
        }
    }

    @Override
    public void onConstraintMet(List ids) {
        synchronized (lock) {
            List met = new ArrayList();
            for (Object id : ids) {
                if (allConstraintsMet(id)) {
                    met.add(id);
                }
            }
            if (callback != null) {
                // The list is passed on even when it is empty; onConstraintsNotMet is not called
                // here.
                callback.onConstraintsMet(met);
            }
        }
    }

    private boolean allConstraintsMet(Object id) {
        for (ConstraintController controller : controllers) {
            Object state = controller.currentState;
            // An id is blocked only if this controller tracks it and the controller's state is
            // unknown (null) or constraining; an id that no controller tracks counts as met.
            // Example: ids [a, b], with a tracked by a controller whose state is null, passes only
            // b.
            if (controller.matchingIds.contains(id) && (state == null || controller.isConstrained(state))) {
                return false;
            }
        }
        return true;
    }
}
