package s4;

import android.os.Bundle;
import android.os.Parcel;

/**
 * A saved state that reads itself from the parcel, with no tagged header: a bundle.
 */
public final class ParcelState {
    public final Bundle state;

    public ParcelState(Parcel parcel) {
        // The bundle is read raw, with no tagged header, using this class's loader.
        this.state = parcel.readBundle(getClass().getClassLoader());
    }
}
