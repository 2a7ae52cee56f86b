/*
 * A Parcelable pair of ints. It writes itself as one tagged object with fields 1 and 2, and its
 * CREATOR reads that object back.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

import j2.ParcelWriter;

/**
 * Two ints.
 */
public final class IntPair implements Parcelable {
    public static final Parcelable.Creator<IntPair> CREATOR = new MultiTypeCreator(23);
    public final int firstInt;
    public final int secondInt;

    public IntPair(int firstInt, int secondInt) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final int describeContents() {
        // Zero tells Android that the parcel carries no file descriptors.
        return 0;
    }

    /** The layout MultiTypeCreator(23) reads: ids 1 and 2. */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position goes back to endObject, which closes this object. On the
        // reading side, ParcelReader.readHeader refuses any object whose id is not 20293.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.firstInt);
        ParcelWriter.writeInt(parcel, 2, this.secondInt);
        ParcelWriter.endObject(parcel, start);
    }
}
