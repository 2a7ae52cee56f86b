package androidx.activity;

/**
 * Helpers the build gathered under one shortened name; only cast is called here.
 */
public final class StoreValueCast {
    private StoreValueCast() {
    }

    /**
     * The cast of a store value to a type this app never creates: it fails for any value but null
     * (the caller then fails on the null itself).
     */
    public static void cast(Object value) {
        // Null returns quietly; any other value throws, naming its runtime class.
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }
}
