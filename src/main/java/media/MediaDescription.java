/*
 * Parcels a media id and then a title. The title goes through TextUtils so its spans survive, and
 * the constructor reads the id first because writeToParcel writes it first. MediaItem and
 * MediaQueueItem embed this layout inline in their own.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.activity.result.MultiTypeCreator;

/**
 * A media item's description: its media id and title.
 */
public final class MediaDescription implements Parcelable {
    public static final Parcelable.Creator<MediaDescription> CREATOR = new MultiTypeCreator(7);
    public final String mediaId;
    public final CharSequence title;

    public MediaDescription(Parcel parcel) {
        this.mediaId = parcel.readString();
        this.title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mediaId);
        TextUtils.writeToParcel(this.title, dest, flags);
    }
}
