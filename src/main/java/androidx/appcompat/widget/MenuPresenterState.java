/*
 * Saves and restores one int, the id of the submenu that was open, through a Parcel.
 */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * A menu presenter's saved state: the id of the open submenu.
 */
public final class MenuPresenterState implements Parcelable {
    public static final Parcelable.Creator<MenuPresenterState> CREATOR = new MultiTypeCreator(2);
    public final int openSubMenuId;

    public MenuPresenterState(Parcel parcel) {
        // This must read exactly what writeToParcel writes, a single int, or any later value in
        // the parcel would be misread.
        this.openSubMenuId = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.openSubMenuId);
    }
}
