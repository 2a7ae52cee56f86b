package layout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * A linear list layout's saved state: the anchor item, its offset and whether it is laid out from
 * the end.
 */
public final class LayoutState implements Parcelable {
    public static final Parcelable.Creator<LayoutState> CREATOR = new MultiTypeCreator(4);
    public final int anchorPosition;
    public final int anchorOffset;
    public final boolean anchorLayoutFromEnd;

    /**
     * Reads in writeToParcel's order, so changing one side means changing both.
     */
    public LayoutState(Parcel parcel) {
        this.anchorPosition = parcel.readInt();
        this.anchorOffset = parcel.readInt();
        // The boolean travels as an int, and only 1 reads as true, matching the writer's 1 or 0.
        this.anchorLayoutFromEnd = parcel.readInt() == 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.anchorPosition);
        dest.writeInt(this.anchorOffset);
        dest.writeInt(this.anchorLayoutFromEnd ? 1 : 0);
    }
}
