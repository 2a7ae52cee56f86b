/*
 * Keeps whether a spinner's dropdown was showing, stored in a Parcel as one byte.
 */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * A spinner's saved state: whether its dropdown was showing.
 */
public final class SpinnerState implements Parcelable {
    public static final Parcelable.Creator<SpinnerState> CREATOR = new MultiTypeCreator(3);
    public final boolean showDropdown;

    public SpinnerState(Parcel parcel) {
        // Any nonzero byte reads as true. writeToParcel writes 1 for true and 0 for false, so a
        // round trip keeps the value.
        this.showDropdown = parcel.readByte() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.showDropdown ? 1 : 0));
    }
}
