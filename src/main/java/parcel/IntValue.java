package parcel;

import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * One int (id 2 of the tagged layout).
 */
public final class IntValue {
    /**
     * Read back by MultiTypeCreator(20).
     */
    public static final Parcelable.Creator<IntValue> CREATOR = new MultiTypeCreator(20);
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
