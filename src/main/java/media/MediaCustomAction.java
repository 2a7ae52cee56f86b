/*
 * Parcels a player action as a string, styled text, an icon int and a Bundle, and the constructor
 * reads them back in that same order. TextUtils keeps the spans of the name across the round trip.
 * The Bundle is read with this class's loader so its contents can be unparcelled.
 */
package media;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.activity.result.MultiTypeCreator;

/**
 * A player's custom action: its action string, name, icon and extras.
 */
public final class MediaCustomAction implements Parcelable {
    public static final Parcelable.Creator<MediaCustomAction> CREATOR = new MultiTypeCreator(12);
    public final String action;
    public final CharSequence name;
    public final int icon;
    public final Bundle extras;

    public MediaCustomAction(Parcel parcel) {
        this.action = parcel.readString();
        this.name = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.icon = parcel.readInt();
        this.extras = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.action);
        TextUtils.writeToParcel(this.name, dest, flags);
        dest.writeInt(this.icon);
        dest.writeBundle(this.extras);
    }
}
