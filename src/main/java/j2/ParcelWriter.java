package j2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes the tagged field layout that reader.ParcelReader reads: fixed-size fields get a header
 * with the size in its high 16 bits; variable-size fields and objects get a header of 0xFFFF and
 * the id, then a size int that endObject fills in. A null value writes no field at all, so the
 * reader keeps its default.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Opens an object or a variable-size field; returns the start that endObject needs. */
    public static int beginObject(Parcel parcel, int id) {
        // A high half of 0xFFFF marks a long header, so the reader takes the size from the next
        // int.
        parcel.writeInt(0xFFFF0000 | id);
        // Placeholder size, overwritten by endObject once the body is written.
        parcel.writeInt(0);
        // start is the position just past the size int.
        return parcel.dataPosition();
    }

    public static void endObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder int written by beginObject.
        parcel.setDataPosition(start - 4);
        // Counts the body only, not the two header ints. For example, start 108 and end 120 write
        // 12.
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static void writeHeader(Parcel parcel, int id, int size) {
        // id must fit in 16 bits and size must stay below 0xFFFF, or the halves overlap or read as
        // a long header.
        parcel.writeInt((size << 16) | id);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        // A boolean takes a full 4-byte int, written as 0 or 1.
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginObject(parcel, id);
            parcel.writeString(value);
            endObject(parcel, start);
        }
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginObject(parcel, id);
            parcel.writeStrongBinder(value);
            endObject(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = beginObject(parcel, id);
            parcel.writeBundle(value);
            endObject(parcel, start);
        }
    }

    /** A nested object in its own layout (its writeToParcel), read back by its creator. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginObject(parcel, id);
            value.writeToParcel(parcel, flags);
            endObject(parcel, start);
        }
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags) {
        if (value != null) {
            int start = beginObject(parcel, id);
            // writeTypedArray writes its own length first, so the count sits inside the body.
            parcel.writeTypedArray(value, flags);
            endObject(parcel, start);
        }
    }
}
