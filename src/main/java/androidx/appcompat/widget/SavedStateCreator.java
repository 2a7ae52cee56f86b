package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import savedstate.BundleSavedState;

/**
 * The creator of view saved states, selected by kind; kind 10, the one used here, reads a
 * savedstate.BundleSavedState with the class loader it is given.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    /**
     * The platform calls this overload on a ClassLoaderCreator, so app classes inside the state
     * can be loaded.
     */
    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return new BundleSavedState(parcel, loader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // With no loader given, null is passed on to BundleSavedState.
        return new BundleSavedState(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleSavedState[size];
    }
}
