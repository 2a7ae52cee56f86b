/*
 * Wraps a platform token Parcelable, which writeParcelable writes together with its class name.
 * The constructor reads it with a null loader, so the default class loader must be able to find
 * that class.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * A media session token: the platform token it wraps.
 */
public final class MediaToken implements Parcelable {
    public static final Parcelable.Creator<MediaToken> CREATOR = new MultiTypeCreator(10);
    public final Parcelable inner;

    public MediaToken(Parcel parcel) {
        this.inner = parcel.readParcelable(null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.inner, flags);
    }
}
