/*
 * Carries a fixed record whose nine fields are set only in the constructor, so a record never
 * changes after it is built; CREATOR is the Parcelable creator that rebuilds one from a parcel.
 */
package u3;

import android.os.Parcelable;

import parcel.ParcelCreator;

/**
 * An entry record: three ints, two longs, two strings and two more ints.
 */
public final class EntryRecord {
    public static final Parcelable.Creator<EntryRecord> CREATOR = new ParcelCreator(11);
    public final int value1;
    public final int value2;
    public final int value3;
    public final long longValue4;
    public final long longValue5;
    public final String text6;
    public final String text7;
    public final int value8;
    public final int value9;

    /**
     * The arguments are taken in field order, so swapping two of the same type, such as value1 and
     * value2 or text6 and text7, compiles but stores them in the wrong fields.
     */
    public EntryRecord(int value1, int value2, int value3, long longValue4, long longValue5, String text6, String text7, int value8, int value9) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.longValue4 = longValue4;
        this.longValue5 = longValue5;
        this.text6 = text6;
        this.text7 = text7;
        this.value8 = value8;
        this.value9 = value9;
    }
}
