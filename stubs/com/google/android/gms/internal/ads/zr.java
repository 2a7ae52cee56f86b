// Stand-in for the ads SDK's version-info parcel (the ad service is not rebuilt here): a plain
// holder of a version string.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zr {
    public static final Parcelable.Creator<zr> CREATOR = new Parcelable.Creator<zr>() {
        @Override
        public zr createFromParcel(Parcel parcel) {
            return new zr(parcel.readString());
        }

        @Override
        public zr[] newArray(int size) {
            return new zr[size];
        }
    };
    public final String version;

    public zr(String version) {
        this.version = version;
    }
}
