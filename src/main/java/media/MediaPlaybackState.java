/*
 * Parcels a player's state int, position long, speed float and actions long. The constructor reads
 * the same four types in the same order. Any mismatch of type or order misreads every later field,
 * because a long takes 8 bytes and an int or float takes 4.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * A player's playback state: the state, position, speed and the actions it supports.
 */
public final class MediaPlaybackState implements Parcelable {
    public static final Parcelable.Creator<MediaPlaybackState> CREATOR = new MultiTypeCreator(11);
    public final int state;
    public final long position;
    public final float speed;
    public final long actions;

    public MediaPlaybackState(Parcel parcel) {
        this.state = parcel.readInt();
        this.position = parcel.readLong();
        this.speed = parcel.readFloat();
        this.actions = parcel.readLong();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.state);
        dest.writeLong(this.position);
        dest.writeFloat(this.speed);
        dest.writeLong(this.actions);
    }
}
