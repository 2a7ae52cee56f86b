package tracking;

import java.util.List;

/**
 * Hears which work ids have all their constraints met, and which have one not met.
 */
public interface WatcherCallback {
    /**
     * The list may be empty when no given id is fully met.
     */
    void onConstraintsMet(List ids);

    void onConstraintsNotMet(List ids);
}
