/*
 * Holds a configuration as final fields: the nested ConfigFlags, two flags, two int arrays and a
 * value, with CREATOR as its Parcelable creator.
 */
package u3;

import android.os.Parcelable;

import parcel.ParcelCreator;

/**
 * A configuration: its flags, two more flags, two int arrays and a value.
 */
public final class ConfigDetails {
    public static final Parcelable.Creator<ConfigDetails> CREATOR = new ParcelCreator(16);
    public final ConfigFlags flags;
    public final boolean flag2;
    public final boolean flag3;
    /**
     * Both arrays are stored as passed, not copied, so later changes the caller makes to them show
     * through here.
     */
    public final int[] firstValues;
    public final int value;
    public final int[] secondValues;

    public ConfigDetails(ConfigFlags flags, boolean flag2, boolean flag3, int[] firstValues, int value, int[] secondValues) {
        this.flags = flags;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.firstValues = firstValues;
        this.value = value;
        this.secondValues = secondValues;
    }
}
