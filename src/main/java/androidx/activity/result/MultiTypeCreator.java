/*
 * Builds parcelable objects, and arrays for them, for one of thirty kinds chosen by an int code
 * fixed at construction. newArray and createFromParcel switch on the same code and must map each
 * value to the same type. Codes 0 to 15 hand the parcel to the type's own constructor, and code 16
 * hands it to ParcelImpl.CREATOR. Codes 17 to 28, and any code outside 0 to 28, decode tagged
 * fields here: readHeader yields an end position, and fields are read until dataPosition reaches
 * it. Fields may come in any order, absent ones keep zero, false or null, and a repeated id
 * overwrites the earlier value.
 */
package androidx.activity.result;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.MenuPresenterState;
import androidx.appcompat.widget.SpinnerState;
import androidx.versionedparcelable.ParcelImpl;

import binder.FlaggedBinder;
import binder.FlaggedBinderPair;

import entry.EntryState;

import parcel.RequestDetails;
import parcel.IntValue;
import parcel.SizeSpec;
import parcel.EventRecord;
import parcel.StatusInfo;
import parcel.EventReport;
import parcel.CodedText;
import parcel.StringPair;
import parcel.IntPair;
import parcel.StringValue;
import parcel.FlagTriple;

import media.MediaCustomAction;
import media.MediaDescription;
import media.MediaItem;
import media.MediaPlaybackState;
import media.MediaQueueItem;
import media.MediaRating;
import media.MediaToken;

import java.util.ArrayList;

import list.ListLayoutState;
import list.ListSpanState;
import list.ListState;

import reader.ParcelReader;

import layout.LayoutState;

// Each instance creates one parcelable type, selected by the value of type.
public final class MultiTypeCreator implements Parcelable.Creator {
    /**
     * Read by both methods on every call, so one instance serves exactly one type. Values 0 to 28
     * pick a listed type, and any other value, negatives included, falls to the default branch in
     * both switches and yields EventReport.
     */
    public final int type;

    /**
     * No range check is made here: an out-of-range code is accepted and selects the EventReport
     * branch later rather than failing.
     */
    public MultiTypeCreator(int type) {
        this.type = type;
    }

    /**
     * Must stay in step with createFromParcel: for the same type, the array element type has to match
     * the object that method returns, or callers storing results into this array fail with
     * ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int size) {
        // size goes straight to the array constructor, so a negative size throws
        // NegativeArraySizeException and zero gives an empty array of the chosen type.
        switch (this.type) {
            case 0:
                return new RequestResult[size];
            case 1:
                return new SenderRequest[size];
            case 2:
                return new MenuPresenterState[size];
            case 3:
                return new SpinnerState[size];
            case 4:
                return new LayoutState[size];
            case 5:
                return new EntryState[size];
            case 6:
                return new MediaItem[size];
            case 7:
                return new MediaDescription[size];
            case 8:
                return new MediaRating[size];
            case 9:
                return new MediaQueueItem[size];
            case 10:
                return new MediaToken[size];
            case 11:
                return new MediaPlaybackState[size];
            case 12:
                return new MediaCustomAction[size];
            case 13:
                return new ListState[size];
            case 14:
                return new ListLayoutState[size];
            case 15:
                return new ListSpanState[size];
            case 16:
                return new ParcelImpl[size];
            case 17:
                return new FlaggedBinder[size];
            case 18:
                return new FlaggedBinderPair[size];
            case 19:
                return new StringPair[size];
            case 20:
                return new IntValue[size];
            case 21:
                return new CodedText[size];
            case 22:
                return new StatusInfo[size];
            case 23:
                return new IntPair[size];
            case 24:
                return new StringValue[size];
            case 25:
                return new FlagTriple[size];
            case 26:
                return new RequestDetails[size];
            case 27:
                return new SizeSpec[size];
            case 28:
                return new EventRecord[size];
            // Covers every code not listed above, just as the default of createFromParcel does, so
            // type 29 or -1 gives EventReport[] here and an EventReport there.
            default:
                return new EventReport[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            // Cases 0 to 15 only pass the parcel along. How much they consume, and in what order,
            // is up to those constructors, and this method adds no framing around them.
            case 0:
                return new RequestResult(parcel);
            case 1:
                return new SenderRequest(parcel);
            case 2:
                return new MenuPresenterState(parcel);
            case 3:
                return new SpinnerState(parcel);
            case 4:
                return new LayoutState(parcel);
            case 5:
                return new EntryState(parcel);
            case 6:
                return new MediaItem(parcel);
            case 7:
                return new MediaDescription(parcel);
            case 8:
                return new MediaRating(parcel);
            case 9:
                return new MediaQueueItem(parcel);
            case 10:
                return new MediaToken(parcel);
            case 11:
                return new MediaPlaybackState(parcel);
            case 12:
                return new MediaCustomAction(parcel);
            case 13:
                return new ListState(parcel);
            case 14:
                return new ListLayoutState(parcel);
            case 15:
                return new ListSpanState(parcel);
            case 16:
                // Goes through the creator ParcelImpl publishes instead of a constructor, so code
                // 16 behaves exactly as ParcelImpl.CREATOR does.
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            // Field 1 fills the flag and field 2 the binder. If the parcel holds neither,
            // FlaggedBinder is built as (false, null).
            case 17: {
                // end is an absolute parcel position compared against dataPosition, not a length.
                // Everything up to it belongs to this object.
                int end = ParcelReader.readHeader(parcel);
                boolean flag = false;
                IBinder binder = null;
                // Each reader or skip call has to move dataPosition forward, or this condition
                // never turns false. Field order in the parcel is free because every id is tested
                // on each pass.
                while (parcel.dataPosition() < end) {
                    // This readInt consumes the header itself, so the reader call chosen below
                    // starts at the field's payload.
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits, so a header of 0x00030002 gives
                    // field 2. The full header still goes to each reader call, so its upper 16
                    // bits stay available to them.
                    char field = (char) header;
                    if (field == 1) {
                        flag = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 2) {
                        binder = ParcelReader.readBinder(parcel, header);
                    } else {
                        // An id this branch does not know is not an error: it goes to skipField
                        // and its content is dropped.
                        ParcelReader.skipField(parcel, header);
                    }
                }
                // Runs only after the loop has stopped, with the same end value readHeader
                // returned.
                ParcelReader.ensureEnd(parcel, end);
                // If field 1 appeared twice, the second readBoolean result overwrote the first, so
                // the last occurrence wins. The same holds for every field in the cases below.
                return new FlaggedBinder(flag, binder);
            }
            // Same layout with two binders. Field 2 becomes the first binder argument and field 3
            // the second, so swapping the ids swaps the binders.
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                boolean flag = false;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        flag = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 2) {
                        firstBinder = ParcelReader.readBinder(parcel, header);
                    } else if (field == 3) {
                        secondBinder = ParcelReader.readBinder(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.ensureEnd(parcel, end);
                return new FlaggedBinderPair(flag, firstBinder, secondBinder);
            }
            // Two strings taken from ids 1 and 2 and passed in that order. A missing one stays
            // null rather than becoming empty.
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        firstString = ParcelReader.readString(parcel, header);
                    } else if (field == 2) {
                        secondString = ParcelReader.readString(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.ensureEnd(parcel, end);
                return new StringPair(firstString, secondString);
            }
            // Only field id 2 is read; id 1 and every other id are skipped, so a parcel carrying
            // its value under id 1 yields IntValue(0).
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The test is inverted: anything other than 2 is skipped, and only id 2
                    // reaches readInt.
                    if (((char) header) != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        value = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureEnd(parcel, end);
                return new IntValue(value);
            }
            // Ids 1 and 2 are ints and id 3 is a string. The constructor takes them in id order,
            // defaulting to 0, 0 and null.
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        firstInt = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        secondInt = ParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        text = ParcelReader.readString(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.ensureEnd(parcel, end);
                return new CodedText(firstInt, secondInt, text);
            }
            // Five fields with ids 1 to 5 map in order to a code, two strings, a nested StatusInfo
            // and a binder.
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                int code = 0;
                String firstString = null;
                String secondString = null;
                StatusInfo nested = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        firstString = ParcelReader.readString(parcel, header);
                    } else if (field == 3) {
                        secondString = ParcelReader.readString(parcel, header);
                    } else if (field == 4) {
                        // The nested value is decoded through StatusInfo.CREATOR and cast, so a
                        // wrong runtime type throws ClassCastException. A nested value can hold
                        // another in turn, so the depth is whatever the parcel contains.
                        nested = (StatusInfo) ParcelReader.readParcelable(parcel, header, StatusInfo.CREATOR);
                    } else if (field == 5) {
                        binder = ParcelReader.readBinder(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.ensureEnd(parcel, end);
                // Argument order matches ids 1 to 5. Without field 4 the nested value is null, and
                // without field 5 the binder is null.
                return new StatusInfo(code, firstString, secondString, nested, binder);
            }
            // Two ints under ids 1 and 2, each defaulting to 0 when absent.
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        firstInt = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        secondInt = ParcelReader.readInt(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.ensureEnd(parcel, end);
                return new IntPair(firstInt, secondInt);
            }
            // Only id 15 is read, as the string. Ids 1 to 14 and all others are skipped, so the
            // value stays null if id 15 is absent.
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // As in case 20, the test is inverted: every id except 15 takes the skip path.
                    if (((char) header) != 15) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        value = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureEnd(parcel, end);
                return new StringValue(value);
            }
            // Ids start at 2: id 2 fills the first flag, 3 the second and 4 the third. Id 1 is
            // skipped like any unknown id.
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        firstFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 3) {
                        secondFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 4) {
                        thirdFlag = ParcelReader.readBoolean(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.ensureEnd(parcel, end);
                return new FlagTriple(firstFlag, secondFlag, thirdFlag);
            }
            // Twenty-four fields, ids 1 through 24, each with its own local declared in id order.
            // The constructor below takes them in that same order.
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                int firstInt = 0;
                long firstLong = 0L;
                Bundle firstBundle = null;
                int secondInt = 0;
                ArrayList firstList = null;
                boolean firstFlag = false;
                int thirdInt = 0;
                boolean secondFlag = false;
                String firstString = null;
                StringValue stringValue = null;
                Location location = null;
                String secondString = null;
                Bundle secondBundle = null;
                Bundle thirdBundle = null;
                ArrayList secondList = null;
                String thirdString = null;
                String fourthString = null;
                boolean thirdFlag = false;
                StringPair stringPair = null;
                int fourthInt = 0;
                String fifthString = null;
                ArrayList thirdList = null;
                int fifthInt = 0;
                String sixthString = null;
                // Behaves like the if chains above, only with a switch: ids outside 1 to 24 take
                // the skip path.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The switch sees only the low 16 bits through the char cast, while each
                    // reader still gets the full header.
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            firstLong = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            firstBundle = ParcelReader.readBundle(parcel, header);
                            break;
                        case 4:
                            secondInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            firstList = ParcelReader.readStringList(parcel, header);
                            break;
                        case 6:
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            thirdInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            firstString = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            // Id 10 is decoded with StringValue.CREATOR and cast. Its layout is
                            // whatever that creator reads, independent of this case.
                            stringValue = (StringValue) ParcelReader.readParcelable(parcel, header, StringValue.CREATOR);
                            break;
                        case 11:
                            // Location is decoded with the platform's own Location.CREATOR, not
                            // with this class.
                            location = (Location) ParcelReader.readParcelable(parcel, header, Location.CREATOR);
                            break;
                        case 12:
                            secondString = ParcelReader.readString(parcel, header);
                            break;
                        case 13:
                            secondBundle = ParcelReader.readBundle(parcel, header);
                            break;
                        case 14:
                            thirdBundle = ParcelReader.readBundle(parcel, header);
                            break;
                        case 15:
                            secondList = ParcelReader.readStringList(parcel, header);
                            break;
                        case 16:
                            thirdString = ParcelReader.readString(parcel, header);
                            break;
                        case 17:
                            fourthString = ParcelReader.readString(parcel, header);
                            break;
                        case 18:
                            thirdFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            // StringPair.CREATOR decodes id 19, and a missing id 19 leaves null.
                            stringPair = (StringPair) ParcelReader.readParcelable(parcel, header, StringPair.CREATOR);
                            break;
                        case 20:
                            fourthInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 21:
                            fifthString = ParcelReader.readString(parcel, header);
                            break;
                        case 22:
                            thirdList = ParcelReader.readStringList(parcel, header);
                            break;
                        case 23:
                            fifthInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 24:
                            sixthString = ParcelReader.readString(parcel, header);
                            break;
                        // Id 0 and ids 25 upward land here and are skipped.
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureEnd(parcel, end);
                // Argument i is the field with id i, for i = 1 to 24: the third argument is the
                // Bundle read under id 3 and the last is the string under id 24. Reordering locals
                // here without changing the ids would swap values of equal type with no compile
                // error.
                return new RequestDetails(firstInt, firstLong, firstBundle, secondInt, firstList, firstFlag, thirdInt,
                        secondFlag, firstString, stringValue, location, secondString, secondBundle, thirdBundle,
                        secondList, thirdString, fourthString, thirdFlag, stringPair, fourthInt, fifthString,
                        thirdList, fifthInt, sixthString);
            }
            // Ids 2 through 16 are read and id 1 is skipped. Id 8 holds an array of SizeSpec, so
            // one SizeSpec can contain others.
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                String text = null;
                int firstInt = 0;
                int secondInt = 0;
                boolean firstFlag = false;
                int thirdInt = 0;
                int fourthInt = 0;
                // Stays null, not an empty array, when id 8 is absent.
                SizeSpec[] children = null;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                boolean seventhFlag = false;
                boolean eighthFlag = false;
                boolean ninthFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            text = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            firstInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            secondInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            thirdInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            fourthInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            // Each element is decoded with SizeSpec.CREATOR and the result is cast
                            // to SizeSpec[]. The array that reader returns must have SizeSpec as
                            // its runtime element type, or the cast throws ClassCastException.
                            children = (SizeSpec[]) ParcelReader.readTypedArray(parcel, header, SizeSpec.CREATOR);
                            break;
                        case 9:
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            thirdFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            fourthFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            fifthFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            sixthFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 14:
                            seventhFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            eighthFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 16:
                            ninthFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureEnd(parcel, end);
                // Argument order follows ids 2 to 16, with children (id 8) between the fourth int
                // and the second flag.
                return new SizeSpec(text, firstInt, secondInt, firstFlag, thirdInt, fourthInt, children, secondFlag,
                        thirdFlag, fourthFlag, fifthFlag, sixthFlag, seventhFlag, eighthFlag, ninthFlag);
            }
            // Four fields: ints under ids 1 and 2, a string under 3 and a long under 4.
            case 28: {
                int end = ParcelReader.readHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                String text = null;
                long firstLong = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        firstInt = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        secondInt = ParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        text = ParcelReader.readString(parcel, header);
                    } else if (field == 4) {
                        firstLong = ParcelReader.readLong(parcel, header);
                    } else {
                        ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.ensureEnd(parcel, end);
                // The constructor takes the long before the string, so id 4 is passed third and id
                // 3 last. This order differs from the id order and must not be aligned to it.
                return new EventRecord(firstInt, secondInt, firstLong, text);
            }
            // Reached for type 29 and every other value not listed, including negatives. It
            // decodes eight fields with ids 1 to 8.
            default: {
                // As in the other inline cases, end bounds the loop and is passed to ensureEnd
                // once the loop ends.
                int end = ParcelReader.readHeader(parcel);
                String firstString = null;
                long firstLong = 0L;
                StatusInfo status = null;
                Bundle bundle = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                String fifthString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstString = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            firstLong = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            // Id 3 holds a StatusInfo decoded by its own creator and cast. If
                            // absent, status stays null.
                            status = (StatusInfo) ParcelReader.readParcelable(parcel, header, StatusInfo.CREATOR);
                            break;
                        case 4:
                            bundle = ParcelReader.readBundle(parcel, header);
                            break;
                        case 5:
                            secondString = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            thirdString = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            fourthString = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            fifthString = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureEnd(parcel, end);
                // Arguments follow ids 1 to 8 in order: a string, a long, the status, a bundle,
                // then four strings.
                return new EventReport(firstString, firstLong, status, bundle, secondString, thirdString,
                        fourthString, fifthString);
            }
        }
    }
}
