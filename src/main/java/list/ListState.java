/*
 * Wraps a layout's own Parcelable state. writeParcelable records the class name, which lets
 * readParcelable rebuild the matching type with this class's loader.
 */
package list;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * A list's saved state: its layout's own saved state.
 */
public final class ListState implements Parcelable {
    public static final Parcelable.Creator<ListState> CREATOR = new MultiTypeCreator(13);
    public final Parcelable layoutState;

    public ListState(Parcel parcel) {
        // A null layout state is written as a null marker and read back as null.
        this.layoutState = parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.layoutState, flags);
    }
}
