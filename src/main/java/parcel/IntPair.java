package parcel;

/**
 * Two ints.
 */
public final class IntPair {
    public final int firstInt;
    public final int secondInt;

    public IntPair(int firstInt, int secondInt) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
