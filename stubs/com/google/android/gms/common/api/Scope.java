// Stand-in for the services' scope parcel (sign-in is not rebuilt here): a plain holder of a scope's
// name and version, read by ParcelCreator(8) and written in the same layout inside a ServiceRequest.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import j2.ParcelWriter;

import parcel.ParcelCreator;

public final class Scope implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new ParcelCreator(8);
    public final String name;
    public final int version;

    public Scope(String name, int version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.endObject(parcel, start);
    }
}
