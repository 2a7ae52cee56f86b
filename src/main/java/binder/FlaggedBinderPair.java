package binder;

import android.os.IBinder;

/**
 * Two binders with a flag.
 */
public final class FlaggedBinderPair {
    public final boolean flag;
    public final IBinder firstBinder;
    public final IBinder secondBinder;

    public FlaggedBinderPair(boolean flag, IBinder firstBinder, IBinder secondBinder) {
        this.flag = flag;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
    }
}
