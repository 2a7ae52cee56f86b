/*
 * Parcels a rating as its style int followed by its value float. The constructor reads them back
 * in that order, so the two sides must change together.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * A rating: its style and value.
 */
public final class MediaRating implements Parcelable {
    public static final Parcelable.Creator<MediaRating> CREATOR = new MultiTypeCreator(8);
    public final int ratingStyle;
    public final float ratingValue;

    public MediaRating(Parcel parcel) {
        this.ratingStyle = parcel.readInt();
        this.ratingValue = parcel.readFloat();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ratingStyle);
        dest.writeFloat(this.ratingValue);
    }
}
