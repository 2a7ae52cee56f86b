package binder;

import android.os.IBinder;

/**
 * A binder with a flag.
 */
public final class FlaggedBinder {
    public final boolean flag;
    public final IBinder binder;

    public FlaggedBinder(boolean flag, IBinder binder) {
        this.flag = flag;
        this.binder = binder;
    }
}
