/*
 * Immutable event report that bundles a name, a long time, a StatusInfo, a Bundle and four more
 * strings. The constructor only stores the references it is given, so the Bundle remains shared
 * with the caller and stays mutable even though the field is final.
 */
package parcel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * An event report: a name, a time, a status, extras and four strings.
 */
public final class EventReport {
    public static final Parcelable.Creator<EventReport> CREATOR = new MultiTypeCreator(29);
    public final String firstString;
    public final long firstLong;
    /**
     * A StatusInfo can hold a further StatusInfo, so one report may carry a whole chain of
     * statuses.
     */
    public final StatusInfo status;
    public final Bundle bundle;
    public final String secondString;
    public final String thirdString;
    public final String fourthString;
    public final String fifthString;

    public EventReport(String firstString, long firstLong, StatusInfo status, Bundle bundle, String secondString, String thirdString, String fourthString, String fifthString) {
        this.firstString = firstString;
        this.firstLong = firstLong;
        this.status = status;
        this.bundle = bundle;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.fourthString = fourthString;
        this.fifthString = fifthString;
    }
}
