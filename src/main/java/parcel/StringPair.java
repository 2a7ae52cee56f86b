/*
 * Immutable pair of strings, first and second, set once in the constructor. Its CREATOR rebuilds
 * the pair from a parcel.
 */
package parcel;

import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * Two strings (ids 1 and 2 of the tagged layout).
 */
public final class StringPair {
    public static final Parcelable.Creator<StringPair> CREATOR = new MultiTypeCreator(19);
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
