/*
 * Saves a grid layout's anchor as a Parcelable. The constructor reads the fields in exactly the
 * order writeToParcel writes them: two ints, an int array, then the reverse flag as 1 or 0.
 * Reordering either side shifts every later field.
 */
package list;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * A grid layout's saved state: the anchor item, the first visible item, each span's offset and
 * whether the layout is reversed.
 */
public final class ListLayoutState implements Parcelable {
    public static final Parcelable.Creator<ListLayoutState> CREATOR = new MultiTypeCreator(14);
    public final int anchorPosition;
    public final int visibleAnchorPosition;
    public final int[] spanOffsets;
    public final boolean reverseLayout;

    public ListLayoutState(Parcel parcel) {
        this.anchorPosition = parcel.readInt();
        this.visibleAnchorPosition = parcel.readInt();
        // A null array written by writeIntArray is stored as length -1 and comes back as null
        // here.
        this.spanOffsets = parcel.createIntArray();
        this.reverseLayout = parcel.readInt() == 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.anchorPosition);
        dest.writeInt(this.visibleAnchorPosition);
        dest.writeIntArray(this.spanOffsets);
        dest.writeInt(this.reverseLayout ? 1 : 0);
    }
}
