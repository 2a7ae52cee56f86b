/*
 * Immutable record of a request's 24 values: ints, a long time, bundles, raw lists, flags,
 * strings, a Location and two small nested value types. The constructor only assigns each argument
 * to the matching final field. No copying, validation or defaulting happens, so nulls and shared
 * mutable objects pass through unchanged. Its CREATOR, a MultiTypeCreator, rebuilds the record
 * from a parcel.
 */
package parcel;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

import java.util.ArrayList;

/**
 * A request's details: the 24 fields of its tagged layout, in id order.
 */
public final class RequestDetails {
    public static final Parcelable.Creator<RequestDetails> CREATOR = new MultiTypeCreator(26);
    public final int firstInt;
    public final long firstLong;
    /**
     * The three bundles and three lists are stored as references, so the caller who built the
     * record can still change their contents.
     */
    public final Bundle firstBundle;
    public final int secondInt;
    /**
     * These are raw ArrayLists, so the element type is not fixed here and readers must cast
     * elements themselves.
     */
    public final ArrayList firstList;
    public final boolean firstFlag;
    public final int thirdInt;
    public final boolean secondFlag;
    public final String firstString;
    /**
     * stringValue and stringPair are nested value objects, each immutable and each with its own
     * parcel CREATOR.
     */
    public final StringValue stringValue;
    public final Location location;
    public final String secondString;
    public final Bundle secondBundle;
    public final Bundle thirdBundle;
    public final ArrayList secondList;
    public final String thirdString;
    public final String fourthString;
    public final boolean thirdFlag;
    public final StringPair stringPair;
    public final int fourthInt;
    public final String fifthString;
    public final ArrayList thirdList;
    public final int fifthInt;
    public final String sixthString;

    /**
     * Parameters come in the same order as the fields. Because ints, booleans and strings sit side
     * by side, swapping two positional arguments of the same type compiles and goes unnoticed.
     */
    public RequestDetails(int firstInt, long firstLong, Bundle firstBundle, int secondInt, ArrayList firstList, boolean firstFlag, int thirdInt, boolean secondFlag, String firstString, StringValue stringValue, Location location, String secondString, Bundle secondBundle, Bundle thirdBundle, ArrayList secondList, String thirdString, String fourthString, boolean thirdFlag, StringPair stringPair, int fourthInt, String fifthString, ArrayList thirdList, int fifthInt, String sixthString) {
        this.firstInt = firstInt;
        this.firstLong = firstLong;
        this.firstBundle = firstBundle;
        this.secondInt = secondInt;
        this.firstList = firstList;
        this.firstFlag = firstFlag;
        this.thirdInt = thirdInt;
        this.secondFlag = secondFlag;
        this.firstString = firstString;
        this.stringValue = stringValue;
        this.location = location;
        this.secondString = secondString;
        this.secondBundle = secondBundle;
        this.thirdBundle = thirdBundle;
        this.secondList = secondList;
        this.thirdString = thirdString;
        this.fourthString = fourthString;
        this.thirdFlag = thirdFlag;
        this.stringPair = stringPair;
        this.fourthInt = fourthInt;
        this.fifthString = fifthString;
        this.thirdList = thirdList;
        this.fifthInt = fifthInt;
        this.sixthString = sixthString;
    }
}
