/*
 * Holds a configuration's version, two flags and two int values as final fields set once in the
 * constructor, with CREATOR as its Parcelable creator.
 */
package u3;

import android.os.Parcelable;

import parcel.ParcelCreator;

/**
 * A configuration's version, two flags and two values.
 */
public final class ConfigFlags {
    public static final Parcelable.Creator<ConfigFlags> CREATOR = new ParcelCreator(14);
    public final int version;
    public final boolean flag2;
    public final boolean flag3;
    public final int value4;
    public final int value5;

    public ConfigFlags(int version, boolean flag2, boolean flag3, int value4, int value5) {
        this.version = version;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.value4 = value4;
        this.value5 = value5;
    }
}
