package u3;

import android.os.IBinder;
import android.os.Parcelable;

import parcel.ParcelCreator;

import r3.ResolutionInfo;

/**
 * The answer to an account request: its version, a binder, a resolution and two flags.
 */
public final class AccountResponse {
    /**
     * Read through ParcelCreator kind 13, a number no other type here uses.
     */
    public static final Parcelable.Creator<AccountResponse> CREATOR = new ParcelCreator(13);
    public final int version;
    public final IBinder binder;
    public final ResolutionInfo resolution;
    /**
     * All fields are final, so a response never changes once built.
     */
    public final boolean flag4;
    public final boolean flag5;

    public AccountResponse(int version, IBinder binder, ResolutionInfo resolution, boolean flag4, boolean flag5) {
        this.version = version;
        this.binder = binder;
        this.resolution = resolution;
        this.flag4 = flag4;
        this.flag5 = flag5;
    }
}
