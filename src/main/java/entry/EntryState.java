/*
 * Saves a back-stack entry as its id, destination id, arguments and its own saved state, written
 * to and read from a Parcel in that order.
 */
package entry;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * A back-stack entry's saved state: its id, its destination id, its arguments and its own saved
 * state.
 */
public final class EntryState implements Parcelable {
    public static final Parcelable.Creator<EntryState> CREATOR = new MultiTypeCreator(5);
    public final String id;
    public final int destinationId;
    public final Bundle args;
    public final Bundle savedState;

    public EntryState(Parcel parcel) {
        this.id = parcel.readString();
        this.destinationId = parcel.readInt();
        // Both bundles are read with this class's loader, so the classes stored inside them must
        // be loadable from it when unparcelled.
        this.args = parcel.readBundle(getClass().getClassLoader());
        this.savedState = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.destinationId);
        // A null arguments or state bundle is written as null and comes back as null on reading.
        dest.writeBundle(this.args);
        dest.writeBundle(this.savedState);
    }
}
