package viewstate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A view's saved state that keeps the state of the view's superclass (superState), read first
 * from the parcel.
 */
public abstract class ParcelableState implements Parcelable {
    public Parcelable superState;

    public ParcelableState(Parcel source, ClassLoader loader) {
        // The super state comes first in the parcel, before any subclass field.
        this.superState = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
