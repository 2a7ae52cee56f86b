/*
 * Holds a boolean flag and two IBinder references, all final and set only by the constructor in
 * the order flag, first, second.
 */
package binder;

import android.os.IBinder;
import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * Two binders with a flag.
 */
public final class FlaggedBinderPair {
    public static final Parcelable.Creator<FlaggedBinderPair> CREATOR = new MultiTypeCreator(18);
    public final boolean flag;
    public final IBinder firstBinder;
    public final IBinder secondBinder;

    public FlaggedBinderPair(boolean flag, IBinder firstBinder, IBinder secondBinder) {
        this.flag = flag;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
    }
}
