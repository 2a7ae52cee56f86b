package k5;

import android.os.Parcel;

/**
 * An opaque payload that reads itself from the parcel, with no tagged header: a byte array.
 */
public final class ParcelPayload {
    public final byte[] bytes;

    public ParcelPayload(Parcel parcel) {
        // Reads a length-prefixed byte array at the current position. A written null comes back as
        // null.
        this.bytes = parcel.createByteArray();
    }
}
