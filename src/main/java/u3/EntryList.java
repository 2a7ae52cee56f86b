package u3;

import java.util.ArrayList;

/**
 * A value with a list of entry records.
 */
public final class EntryList {
    public final int value;
    /**
     * Stored as passed; no element type is checked.
     */
    public final ArrayList entries;

    public EntryList(int value, ArrayList entries) {
        this.value = value;
        this.entries = entries;
    }
}
