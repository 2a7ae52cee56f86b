package list;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * A full-span item of a grid layout: its position, gap direction, the gap in each span and whether
 * an unwanted gap follows it.
 */
public final class ListSpanState implements Parcelable {
    public static final Parcelable.Creator<ListSpanState> CREATOR = new MultiTypeCreator(15);
    public final int position;
    public final int gapDir;
    public final int[] gapPerSpan;
    public final boolean hasUnwantedGapAfter;

    /**
     * Must stay in step with writeToParcel: position, gap direction, gaps, then the flag.
     */
    public ListSpanState(Parcel parcel) {
        this.position = parcel.readInt();
        this.gapDir = parcel.readInt();
        // Holds one gap per span. A null array round-trips as null.
        this.gapPerSpan = parcel.createIntArray();
        // Only 1 reads as true, and the writer writes 1 or 0.
        this.hasUnwantedGapAfter = parcel.readInt() == 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeInt(this.gapDir);
        dest.writeIntArray(this.gapPerSpan);
        dest.writeInt(this.hasUnwantedGapAfter ? 1 : 0);
    }
}
