/*
 * Saved view state that carries one extra Bundle alongside the parent state, written to and read
 * from a Parcel.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.SavedStateCreator;

import viewstate.ParcelableState;

public final class BundleSavedState extends ParcelableState {
    public static final Parcelable.Creator<BundleSavedState> CREATOR = new SavedStateCreator(10);
    public Bundle bundle;

    public BundleSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The parent constructor consumes the super state first, so the bundle must be read
        // second, in the same order writeToParcel uses.
        this.bundle = source.readBundle(loader);
    }

    @Override // viewstate.ParcelableState, android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.superState, flags);
        out.writeBundle(this.bundle);
    }
}
