package parcel;

import android.os.Parcelable;

import androidx.activity.result.a_2;

/**
 * One int (id 2 of the tagged layout).
 */
public final class IntValue {
    public static final Parcelable.Creator<IntValue> CREATOR = new a_2(20);
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
