/*
 * Bundles seven strings with an Intent, an IBinder and a boolean flag, all final and set once by
 * the constructor.
 */
package f3;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;

import parcel.ParcelCreator;

/**
 * The intent an overlay opens: seven strings, the intent, a binder and a flag.
 */
public final class IntentInfoParcel {
    public static final Parcelable.Creator<IntentInfoParcel> CREATOR = new ParcelCreator(1);
    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final String text6;
    public final String text7;
    public final String text8;
    public final Intent intent;
    public final IBinder binder;
    public final boolean flag;

    /**
     * The seven strings are positional and share a type, so callers must pass them in field order.
     * A swap compiles and stores each string in the wrong field.
     */
    public IntentInfoParcel(String text2, String text3, String text4, String text5, String text6, String text7, String text8, Intent intent, IBinder binder, boolean flag) {
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.intent = intent;
        this.binder = binder;
        this.flag = flag;
    }
}
