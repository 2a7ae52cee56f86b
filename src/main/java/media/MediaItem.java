/*
 * Parcels an int of flags followed by an inline MediaDescription that has no header of its own.
 * That is why the constructor calls the description's parcel constructor directly instead of using
 * readParcelable.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * A browsable or playable media item: its flags and description.
 */
public final class MediaItem implements Parcelable {
    public static final Parcelable.Creator<MediaItem> CREATOR = new MultiTypeCreator(6);
    public final int flags;
    public final MediaDescription description;

    public MediaItem(Parcel parcel) {
        this.flags = parcel.readInt();
        this.description = new MediaDescription(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.flags);
        // The description is written inline with no null marker, so it must not be null here.
        this.description.writeToParcel(dest, flags);
    }
}
