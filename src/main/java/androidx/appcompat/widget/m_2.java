package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.a_2;

/**
 * A menu presenter's saved state: the id of the open submenu.
 */
public final class m_2 implements Parcelable {
    public static final Parcelable.Creator<m_2> CREATOR = new a_2(2);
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
