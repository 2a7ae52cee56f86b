package p3;

/**
 * A string with an int value.
 */
public final class StringIntEntry {
    /**
     * equals is not overridden, so two entries compare by identity.
     */
    public final String name;
    public final int value;

    public StringIntEntry(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
