/*
 * Round-trips a BundleSavedState through parcels. A parcel holding a parcelable super state
 * followed by a bundle is read with CREATOR, written out again with writeToParcel, and read back.
 * Both values are then checked, which confirms that writeToParcel keeps the same order that
 * CREATOR reads.
 */
package savedstate;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleSavedStateTest {
    @Test
    public void superStateAndBundleComeBack() {
        Bundle superState = new Bundle();
        superState.putString("view", "super");
        Bundle bundle = new Bundle();
        bundle.putInt("count", 3);
        Parcel parcel = Parcel.obtain();
        // The super state must come before the bundle, because that is the order CREATOR reads
        // them in.
        parcel.writeParcelable(superState, 0);
        parcel.writeBundle(bundle);
        parcel.setDataPosition(0);
        BundleSavedState state = BundleSavedState.CREATOR.createFromParcel(parcel);

        Parcel written = Parcel.obtain();
        state.writeToParcel(written, 0);
        written.setDataPosition(0);
        BundleSavedState copy = BundleSavedState.CREATOR.createFromParcel(written);
        assertEquals("super", ((Bundle) copy.superState).getString("view"));
        assertEquals(3, copy.bundle.getInt("count"));
    }
}
