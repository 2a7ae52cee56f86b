package parcel;

import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * One string (id 15 of the tagged layout).
 */
public final class StringValue {
    /**
     * Read back by MultiTypeCreator(24).
     */
    public static final Parcelable.Creator<StringValue> CREATOR = new MultiTypeCreator(24);
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}
