package collection;

/**
 * A sparse store of values: count slots of values are in use; dirty marks removed slots that are
 * not compacted yet.
 */
public final class SparseStore {
    public Object[] values = new Object[10];
    public int count;
    public boolean dirty;

    public int size() {
        return this.count;
    }

    public Object valueAt(int index) {
        // Only indexes below count are in use, even though the array starts with 10 slots.
        return this.values[index];
    }
}
