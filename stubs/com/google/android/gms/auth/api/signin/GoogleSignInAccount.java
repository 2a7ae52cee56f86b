// Stand-in for the sign-in service's account parcel (sign-in is not rebuilt here): a plain holder
// of the fields ParcelCreator(7) reads.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelCreator;

/**
 * Unlike the library's class, which is Parcelable and writes itself to a parcel, this stub has no
 * writeToParcel.
 */
public final class GoogleSignInAccount {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new ParcelCreator(7);
    public final int version;
    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final Uri uri;
    public final String text7;
    public final long longValue;
    public final String text9;
    public final ArrayList scopes;
    public final String text11;
    public final String text12;

    public GoogleSignInAccount(int version, String text2, String text3, String text4, String text5, Uri uri, String text7, long longValue, String text9, ArrayList scopes, String text11, String text12) {
        this.version = version;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.uri = uri;
        this.text7 = text7;
        this.longValue = longValue;
        this.text9 = text9;
        this.scopes = scopes;
        this.text11 = text11;
        this.text12 = text12;
    }
}
