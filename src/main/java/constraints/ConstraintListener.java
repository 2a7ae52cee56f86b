package constraints;

import java.util.List;

/**
 * Told by a constraint controller when its constraint holds for the work ids it tracks.
 */
public interface ConstraintListener {
    /**
     * ids holds the work ids whose constraint now holds.
     */
    void onConstraintMet(List ids);
}
