/*
 * Immutable size spec that holds a text, four ints, nine booleans and an array of child specs of
 * the same type, so specs can form a tree. The constructor stores each argument as given. The
 * children array is not copied, so its elements can still be replaced by whoever holds the array.
 */
package parcel;

import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * A size spec: a text, four ints, nested child specs and nine flags.
 */
public final class SizeSpec {
    public static final Parcelable.Creator<SizeSpec> CREATOR = new MultiTypeCreator(27);
    public final String text;
    public final int firstInt;
    public final int secondInt;
    public final boolean firstFlag;
    public final int thirdInt;
    public final int fourthInt;
    /**
     * Child specs may nest to any depth. The constructor accepts both null and an empty array here
     * and does not tell them apart.
     */
    public final SizeSpec[] children;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    public final boolean eighthFlag;
    public final boolean ninthFlag;

    /**
     * Argument order mirrors the fields. Eight of the nine booleans are adjacent at the end, so a
     * misplaced flag compiles silently.
     */
    public SizeSpec(String text, int firstInt, int secondInt, boolean firstFlag, int thirdInt, int fourthInt, SizeSpec[] children, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag, boolean seventhFlag, boolean eighthFlag, boolean ninthFlag) {
        this.text = text;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstFlag = firstFlag;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
        this.children = children;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.seventhFlag = seventhFlag;
        this.eighthFlag = eighthFlag;
        this.ninthFlag = ninthFlag;
    }
}
