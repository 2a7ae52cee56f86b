/*
 * Immutable set of three booleans fixed at construction. Its CREATOR, a MultiTypeCreator, rebuilds
 * the triple from a parcel.
 */
package parcel;

import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * Three flags.
 */
public final class FlagTriple {
    public static final Parcelable.Creator<FlagTriple> CREATOR = new MultiTypeCreator(25);
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public FlagTriple(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }
}
