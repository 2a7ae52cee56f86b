// Stand-in for the services' status parcel (the services are not rebuilt here): a plain holder of
// the fields ParcelCreator(9) reads.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import r3.ResolutionInfo;

public final class Status {
    public final int version;
    public final int code;
    public final String message;
    public final PendingIntent pendingIntent;
    public final ResolutionInfo resolution;

    public Status(int version, int code, String message, PendingIntent pendingIntent, ResolutionInfo resolution) {
        this.version = version;
        this.code = code;
        this.message = message;
        this.pendingIntent = pendingIntent;
        this.resolution = resolution;
    }
}
