// Stand-in for the ads SDK's overlay parcel (the ad service is not rebuilt here): a plain holder
// of the fields ParcelCreator(2) reads.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zr;

import d3.OverlayOptions;

import f3.IntentInfoParcel;

/**
 * In the SDK this class is itself Parcelable and writes its own fields; this stub implements no
 * parcel interface and only keeps what its constructor is given.
 */
public final class AdOverlayInfoParcel {
    public final IntentInfoParcel intentInfo;
    public final IBinder binder3;
    public final IBinder binder4;
    public final IBinder binder5;
    public final IBinder binder6;
    public final String text7;
    public final boolean flag8;
    public final String text9;
    public final IBinder binder10;
    public final int value11;
    public final int value12;
    public final String text13;
    public final zr adData;
    public final String text16;
    public final OverlayOptions overlayOptions;
    public final IBinder binder18;
    public final String text19;
    public final IBinder binder20;
    public final IBinder binder21;
    public final IBinder binder22;
    public final IBinder binder23;
    public final String text24;
    public final String text25;
    public final IBinder binder26;
    public final IBinder binder27;

    public AdOverlayInfoParcel(IntentInfoParcel intentInfo, IBinder binder3, IBinder binder4, IBinder binder5, IBinder binder6, String text7, boolean flag8, String text9, IBinder binder10, int value11, int value12, String text13, zr adData, String text16, OverlayOptions overlayOptions, IBinder binder18, String text19, IBinder binder20, IBinder binder21, IBinder binder22, IBinder binder23, String text24, String text25, IBinder binder26, IBinder binder27) {
        this.intentInfo = intentInfo;
        this.binder3 = binder3;
        this.binder4 = binder4;
        this.binder5 = binder5;
        this.binder6 = binder6;
        this.text7 = text7;
        this.flag8 = flag8;
        this.text9 = text9;
        this.binder10 = binder10;
        this.value11 = value11;
        this.value12 = value12;
        this.text13 = text13;
        this.adData = adData;
        this.text16 = text16;
        this.overlayOptions = overlayOptions;
        this.binder18 = binder18;
        this.text19 = text19;
        this.binder20 = binder20;
        this.binder21 = binder21;
        this.binder22 = binder22;
        this.binder23 = binder23;
        this.text24 = text24;
        this.text25 = text25;
        this.binder26 = binder26;
        this.binder27 = binder27;
    }
}
