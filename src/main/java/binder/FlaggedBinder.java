/*
 * Pairs a boolean flag with one IBinder; both are set once in the constructor and never change.
 */
package binder;

import android.os.IBinder;
import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * A binder with a flag.
 */
public final class FlaggedBinder {
    public static final Parcelable.Creator<FlaggedBinder> CREATOR = new MultiTypeCreator(17);
    public final boolean flag;
    public final IBinder binder;

    public FlaggedBinder(boolean flag, IBinder binder) {
        this.flag = flag;
        this.binder = binder;
    }
}
