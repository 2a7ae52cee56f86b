package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A menu presenter's saved state: the id of the open submenu.
 */
public final class m_2 implements Parcelable {
    public final int openSubMenuId;

    public m_2(Parcel parcel) {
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
