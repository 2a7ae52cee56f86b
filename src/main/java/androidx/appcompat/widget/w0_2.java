package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.a_2;

/**
 * A spinner's saved state: whether its dropdown was showing.
 */
public final class w0_2 implements Parcelable {
    public static final Parcelable.Creator<w0_2> CREATOR = new a_2(3);
    public final boolean showDropdown;

    public w0_2(Parcel parcel) {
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
