package r3;

import android.app.PendingIntent;
import android.os.Parcelable;

import parcel.ParcelCreator;

/**
 * How to resolve a failure: its version, code, the intent that resolves it and a message.
 */
public final class ResolutionInfo {
    /**
     * Read back by ParcelCreator(18).
     */
    public static final Parcelable.Creator<ResolutionInfo> CREATOR = new ParcelCreator(18);
    public final int version;
    public final int code;
    /**
     * Whoever holds a PendingIntent can launch it with the identity of the app that created it.
     */
    public final PendingIntent pendingIntent;
    public final String message;

    public ResolutionInfo(int version, int code, PendingIntent pendingIntent, String message) {
        this.version = version;
        this.code = code;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }
}
