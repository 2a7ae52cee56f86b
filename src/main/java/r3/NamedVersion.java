/*
 * A Parcelable that pairs a name with an int version and a long version. It writes itself as one
 * tagged object, and ParcelCreator(19) reads that object back.
 */
package r3;

import android.os.Parcel;
import android.os.Parcelable;

import j2.ParcelWriter;

import parcel.ParcelCreator;

/**
 * A named feature with its version and a long version (-1 when absent).
 */
public final class NamedVersion implements Parcelable {
    public static final Parcelable.Creator<NamedVersion> CREATOR = new ParcelCreator(19);
    public final int value;
    public final long longValue;
    public final String name;

    /**
     * The constructor order (value, longValue, name) differs from the write order (name, value,
     * long). Only the field ids must match the reader.
     */
    public NamedVersion(int value, long longValue, String name) {
        this.value = value;
        this.longValue = longValue;
        this.name = name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /** The layout ParcelCreator(19) reads: name 1, value 2, long 3. */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeInt(parcel, 2, this.value);
        // The long is written even when it is -1, the absent marker, so a reader always finds
        // field 3.
        ParcelWriter.writeLong(parcel, 3, this.longValue);
        ParcelWriter.endObject(parcel, start);
    }
}
