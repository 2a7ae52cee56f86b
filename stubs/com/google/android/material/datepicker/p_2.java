// Replacement for Material's date-picker month (package-private in Material, so it can't be had):
// a year and month (0-based) with the UTC time of its first day, parcelled as the two ints.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.TimeZone;

import parcel.ParcelCreator;

public final class p_2 implements Parcelable {
    public static final Parcelable.Creator<p_2> CREATOR = new ParcelCreator(28);
    public final int year;
    public final int month;
    public final long timeInMillis;

    private p_2(int year, int month, long timeInMillis) {
        this.year = year;
        this.month = month;
        this.timeInMillis = timeInMillis;
    }

    public static p_2 b(int year, int month) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, 1);
        return new p_2(year, month, calendar.getTimeInMillis());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
    }
}
