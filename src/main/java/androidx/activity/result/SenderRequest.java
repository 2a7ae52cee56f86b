/*
 * Holds what is needed to start an IntentSender for a result and moves it through a Parcel field
 * by field: the sender and fill-in intent as parcelables, then the two flag ints.
 */
package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request to start an IntentSender for a result: the sender, its fill-in intent and the flags
 * mask and values.
 */
public final class SenderRequest implements Parcelable {
    public static final Parcelable.Creator<SenderRequest> CREATOR = new MultiTypeCreator(1);
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public SenderRequest(Parcel parcel) {
        // Reads in the same order writeToParcel writes: sender, fill-in intent, mask, values.
        // Changing one side without the other misreads every later field.
        this.intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
        this.fillInIntent = parcel.readParcelable(Intent.class.getClassLoader());
        this.flagsMask = parcel.readInt();
        this.flagsValues = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.intentSender, flags);
        dest.writeParcelable(this.fillInIntent, flags);
        dest.writeInt(this.flagsMask);
        dest.writeInt(this.flagsValues);
    }
}
