package parcel;

/**
 * One int (id 2 of the tagged layout).
 */
public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
