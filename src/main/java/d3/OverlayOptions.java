/*
 * Holds an overlay's options as final fields: six boolean flags, a text, a float and an int, set
 * only through the constructor in field order.
 */
package d3;

import android.os.Parcelable;

import parcel.ParcelCreator;

/**
 * An overlay's options: flags, a text, a float and an int, in field order.
 */
public final class OverlayOptions {
    public static final Parcelable.Creator<OverlayOptions> CREATOR = new ParcelCreator(4);
    public final boolean flag2;
    public final boolean flag3;
    public final String text;
    public final boolean flag5;
    public final float floatValue;
    public final int value;
    public final boolean flag8;
    public final boolean flag9;
    public final boolean flag10;

    /**
     * Six parameters are booleans, so the argument order must match the caller's. A swap compiles
     * and silently sets the wrong flag.
     */
    public OverlayOptions(boolean flag2, boolean flag3, String text, boolean flag5, float floatValue, int value, boolean flag8, boolean flag9, boolean flag10) {
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.text = text;
        this.flag5 = flag5;
        this.floatValue = floatValue;
        this.value = value;
        this.flag8 = flag8;
        this.flag9 = flag9;
        this.flag10 = flag10;
    }
}
