/*
 * Parcels an inline MediaDescription followed by the queue id as a long. The description carries
 * no length, so its reader must consume exactly the fields it wrote before the id can be read
 * correctly.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * An entry of a play queue: its description and queue id.
 */
public final class MediaQueueItem implements Parcelable {
    public static final Parcelable.Creator<MediaQueueItem> CREATOR = new MultiTypeCreator(9);
    public final MediaDescription description;
    public final long id;

    public MediaQueueItem(Parcel parcel) {
        this.description = new MediaDescription(parcel);
        this.id = parcel.readLong();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        this.description.writeToParcel(dest, flags);
        dest.writeLong(this.id);
    }
}
