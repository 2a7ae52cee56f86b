package g3;

/**
 * A name with an int value.
 */
public final class LabeledValue {
    public final String name;
    public final int value;

    /**
     * No checks are made: a null name is stored as is.
     */
    public LabeledValue(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
