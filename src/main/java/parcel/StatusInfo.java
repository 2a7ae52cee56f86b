/*
 * Immutable status holding an int code, two strings, an optional binder and a nested status of the
 * same type.
 */
package parcel;

import android.os.IBinder;
import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * A status: its code, two strings, a nested status and an optional binder.
 */
public final class StatusInfo {
    public static final Parcelable.Creator<StatusInfo> CREATOR = new MultiTypeCreator(22);
    public final int code;
    public final String firstString;
    public final String secondString;
    /**
     * This lets one status wrap another, and a chain runs until a status whose nested is null.
     */
    public final StatusInfo nested;
    public final IBinder binder;

    public StatusInfo(int code, String firstString, String secondString, StatusInfo nested, IBinder binder) {
        this.code = code;
        this.firstString = firstString;
        this.secondString = secondString;
        this.nested = nested;
        this.binder = binder;
    }
}
