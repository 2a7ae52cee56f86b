/*
 * Immutable event value made of two ints, a long time and a text, each fixed by the constructor.
 * Its CREATOR, a shared MultiTypeCreator, rebuilds an event from a parcel.
 */
package parcel;

import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * An event: two ints, a time and a text.
 */
public final class EventRecord {
    public static final Parcelable.Creator<EventRecord> CREATOR = new MultiTypeCreator(28);
    public final int firstInt;
    public final int secondInt;
    public final long firstLong;
    public final String text;

    public EventRecord(int firstInt, int secondInt, long firstLong, String text) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstLong = firstLong;
        this.text = text;
    }
}
