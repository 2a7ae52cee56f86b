/*
 * Turns Android Parcel data back into objects and allocates arrays for them. Each instance serves
 * one target class, chosen by the integer type passed at construction. Most branches of
 * createFromParcel share one pattern: ParcelReader.readHeader gives an end position, and a loop
 * reads int headers whose low 16 bits name a field. Each known field is read into a local that
 * otherwise keeps its default, any other field goes to ParcelReader.skipField, and
 * ParcelReader.checkEnd runs before the object is built. Types 25 to 28 and the default instead
 * read positional values or hand the Parcel to a constructor, while writeServiceRequest emits the
 * layout that type 17 reads back.
 */
package parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.zr;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.p_2;

import d3.OverlayOptions;
import f3.IntentInfoParcel;
import g3.LabeledValue;
import g4.EventRecord;
import i4.IntentResult;
import i4.NameList;
import i4.WrappedAccountRequest;
import i4.WrappedAccountResponse;
import j2.ParcelWriter;
import k5.ParcelPayload;
import reader.ParcelReader;
import p3.StringIntEntry;
import parcel.StringPair;
import r3.NamedVersion;
import r3.ResolutionInfo;
import s4.ParcelState;
import u3.AccountRequest;
import u3.AccountResponse;
import u3.ConfigDetails;
import u3.ConfigFlags;
import u3.ConnectionData;
import u3.EntryList;
import u3.EntryRecord;
import u3.ServiceRequest;

import java.util.ArrayList;

// One creator shared by several parcelable classes; the type selects which class is read.
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and never changed afterwards. Both createFromParcel and newArray
     * switch on it, so one instance always reads and allocates the same class. Values 0 through 28
     * have branches of their own; any other value, including a negative one, falls to the
     * ParcelPayload default in both methods.
     */
    public final int type;

    /**
     * Any int is accepted without a check. A value with no matching case only shows itself later,
     * when both methods take their ParcelPayload default.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Writes a ServiceRequest as one framed object, each field under the number that the type 17
     * branch of createFromParcel switches on. Field 9 is neither written here nor read there, so
     * numbers 10 and up are not shifted by one. Adding or renumbering a field needs the matching
     * case in that reader; otherwise the reader passes it to skipField and keeps its default
     * value.
     */
    public static void writeServiceRequest(ServiceRequest request, Parcel parcel, int flags) {
        // The value returned here is kept for the closing endObject call, so every field write has
        // to sit between these two calls.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, request.version);
        ParcelWriter.writeInt(parcel, 2, request.serviceId);
        ParcelWriter.writeInt(parcel, 3, request.clientVersion);
        ParcelWriter.writeString(parcel, 4, request.packageName);
        ParcelWriter.writeBinder(parcel, 5, request.binder);
        // The caller's flags are forwarded to each nested write: the scopes, the account and both
        // version arrays. Those nested objects are therefore written under the same flags as the
        // outer call.
        ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, request.extras);
        ParcelWriter.writeParcelable(parcel, 8, request.account, flags);
        // Field 10 is primaryVersions and 11 is secondaryVersions, and the reader assigns them by
        // these numbers. Swapping the numbers here would swap the two arrays on the reading side.
        ParcelWriter.writeTypedArray(parcel, 10, request.primaryVersions, flags);
        ParcelWriter.writeTypedArray(parcel, 11, request.secondaryVersions, flags);
        // Fields 12 to 15 go out as boolean, int, boolean, string in that order, and the reader's
        // cases 12 to 15 expect exactly those kinds. Changing a field's kind here means changing
        // the matching read call as well.
        ParcelWriter.writeBoolean(parcel, 12, request.primaryFlag);
        ParcelWriter.writeInt(parcel, 13, request.code);
        ParcelWriter.writeBoolean(parcel, 14, request.secondaryFlag);
        ParcelWriter.writeString(parcel, 15, request.tag);
        ParcelWriter.endObject(parcel, start);
    }

    /**
     * Builds one object from the current Parcel position according to type. In header-based
     * branches field order on the wire does not matter, because each header is matched whenever it
     * appears. A field seen twice keeps its last value, and a missing field leaves its local at
     * the declared default, so non-zero defaults such as -1 or a fresh Bundle matter. The
     * positional branches 26 to 28 have no such tolerance.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // end marks where this object's fields stop. The loop reads only while the
                // position is below it, and the same value is passed to checkEnd afterwards.
                int end = ParcelReader.readHeader(parcel);
                // Field 2 is the only field this type reads, so the value stays 0 when field 2 is
                // absent, and fields such as 1 or 3 are skipped.
                int value = 0;
                // Each pass reads one header, and the matching branch then consumes that field's
                // bytes. The next readInt therefore lands on the following header rather than
                // inside a payload.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits of the header, and only those are
                    // compared. A header whose low half is 2 selects the int read whatever its
                    // upper half holds.
                    if (((char) header) != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        value = ParcelReader.readInt(parcel, header);
                    }
                }
                // checkEnd is called before construction, so whatever it checks is checked before
                // the IntValue exists.
                ParcelReader.checkEnd(parcel, end);
                return new IntValue(value);
            }
            case 1: {
                // Reads fields 2 to 11 into an IntentInfoParcel: seven strings, an Intent, a
                // binder and a boolean. Field 1 has no case and is skipped, and the constructor
                // takes the values in field-number order.
                int end = ParcelReader.readHeader(parcel);
                String text2 = null;
                String text3 = null;
                String text4 = null;
                String text5 = null;
                String text6 = null;
                String text7 = null;
                String text8 = null;
                // Stays null unless field 9 is present, in which case Intent.CREATOR rebuilds it.
                Intent intent = null;
                IBinder binder = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            text2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            text3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            text4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            text5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            text6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            text7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            text8 = ParcelReader.readString(parcel, header);
                            break;
                        // '\t' is the Java char literal for 9, so this is field 9, the Intent.
                        // Other branches mix escapes such as '\b' (8) and '\n' (10) with plain
                        // numbers, and both forms compare the same way.
                        case '\t':
                            intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case 10:
                            binder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 11:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new IntentInfoParcel(text2, text3, text4, text5, text6, text7, text8, intent, binder, flag);
            }
            case 2: {
                // Reads an AdOverlayInfoParcel, which has more fields than any other type here.
                // Field 2 is a nested IntentInfoParcel read through IntentInfoParcel.CREATOR, and
                // field 17 a nested OverlayOptions read through OverlayOptions.CREATOR. Fields 1
                // and 15 have no case, so they are skipped.
                int end = ParcelReader.readHeader(parcel);
                IBinder binder3 = null;
                IBinder binder4 = null;
                IBinder binder5 = null;
                IBinder binder6 = null;
                String text7 = null;
                String text9 = null;
                IBinder binder10 = null;
                String text13 = null;
                zr adData = null;
                String text16 = null;
                OverlayOptions overlayOptions = null;
                IBinder binder18 = null;
                String text19 = null;
                IBinder binder20 = null;
                IBinder binder21 = null;
                IBinder binder22 = null;
                IBinder binder23 = null;
                String text24 = null;
                String text25 = null;
                IBinder binder26 = null;
                IBinder binder27 = null;
                IntentInfoParcel intentInfo = null;
                // value11 and value12 default to 0 and flag8 to false when fields 11, 12 or 8 are
                // absent. Every object reference here defaults to null.
                int value11 = 0;
                int value12 = 0;
                boolean flag8 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Cases are listed by field number, and the constructor takes intentInfo
                    // first, then continues in field order. A new field therefore needs its case
                    // here and its argument at the matching spot below.
                    switch ((char) header) {
                        case 2:
                            intentInfo = (IntentInfoParcel) ParcelReader.readParcelable(parcel, header, IntentInfoParcel.CREATOR);
                            break;
                        case 3:
                            binder3 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 4:
                            binder4 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 5:
                            binder5 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 6:
                            binder6 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 7:
                            text7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            flag8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case '\t':
                            text9 = ParcelReader.readString(parcel, header);
                            break;
                        case '\n':
                            binder10 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 11:
                            value11 = ParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            value12 = ParcelReader.readInt(parcel, header);
                            break;
                        case 13:
                            text13 = ParcelReader.readString(parcel, header);
                            break;
                        case 14:
                            adData = (zr) ParcelReader.readParcelable(parcel, header, zr.CREATOR);
                            break;
                        case 16:
                            text16 = ParcelReader.readString(parcel, header);
                            break;
                        case 17:
                            overlayOptions = (OverlayOptions) ParcelReader.readParcelable(parcel, header, OverlayOptions.CREATOR);
                            break;
                        case 18:
                            binder18 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 19:
                            text19 = ParcelReader.readString(parcel, header);
                            break;
                        case 20:
                            binder20 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 21:
                            binder21 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 22:
                            binder22 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 23:
                            binder23 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 24:
                            text24 = ParcelReader.readString(parcel, header);
                            break;
                        case 25:
                            text25 = ParcelReader.readString(parcel, header);
                            break;
                        case 26:
                            binder26 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 27:
                            binder27 = ParcelReader.readBinder(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Argument order follows field numbers 2 through 27 with 15 missing. Each local
                // name carries its field number, so the mapping can be checked by eye.
                return new AdOverlayInfoParcel(intentInfo, binder3, binder4, binder5, binder6, text7, flag8, text9, binder10, value11, value12, text13, adData, text16, overlayOptions, binder18, text19, binder20, binder21, binder22, binder23, text24, text25, binder26, binder27);
            }
            case 3: {
                // Two-field layout: field 1 is a string name and field 2 an int. Type 6 uses the
                // identical layout but builds a StringIntEntry.
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // This nested if-else chain works like a switch: 1 reads the name, 2 the int,
                    // and anything else is skipped.
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            value = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        name = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new LabeledValue(name, value);
            }
            case 4: {
                // Reads an OverlayOptions from fields 2 to 10. Field 4 is the only string and
                // field 6 the only float; field 1 and anything above 10 are skipped.
                int end = ParcelReader.readHeader(parcel);
                String text = null;
                float floatValue = 0.0f;
                boolean flag2 = false;
                boolean flag3 = false;
                boolean flag5 = false;
                boolean flag8 = false;
                boolean flag9 = false;
                int value = 0;
                boolean flag10 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            flag2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            flag3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            text = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            flag5 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            // The float has no ParcelReader helper here. Instead the header's size
                            // is checked against 4, the byte width of a float in a Parcel, before
                            // readFloat consumes exactly those bytes.
                            ParcelReader.checkSize(parcel, header, 4);
                            floatValue = parcel.readFloat();
                            break;
                        case 7:
                            value = ParcelReader.readInt(parcel, header);
                            break;
                        case '\b':
                            flag8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case '\t':
                            flag9 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case '\n':
                            flag10 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // text goes in third, between flag3 and flag5, and floatValue between flag5 and
                // value, so the constructor order still follows field numbers 2 through 10.
                return new OverlayOptions(flag2, flag3, text, flag5, floatValue, value, flag8, flag9, flag10);
            }
            case 5: {
                // Same two-string layout as other small types: field 1 fills first and field 2
                // fills second. A missing field leaves its string null.
                int end = ParcelReader.readHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            second = ParcelReader.readString(parcel, header);
                        }
                    } else {
                        first = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new StringPair(first, second);
            }
            case 6: {
                // Same layout as type 3, with the name in field 1 and the int in field 2. It
                // builds a StringIntEntry instead.
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            value = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        name = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new StringIntEntry(name, value);
            }
            case 7: {
                // Reads a GoogleSignInAccount. Field 1 is the version and is passed first, field 6
                // is a Uri read through Uri.CREATOR, and field 10 is a size-prefixed list of
                // Scope. The constructor otherwise follows field order from 2 to 12.
                int end = ParcelReader.readHeader(parcel);
                String text2 = null;
                String text3 = null;
                String text4 = null;
                String text5 = null;
                Uri uri = null;
                String text7 = null;
                // Field 8 is a long and stays 0 when absent.
                long longValue = 0;
                ArrayList scopes = null;
                String text9 = null;
                String text11 = null;
                String text12 = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            text2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            text3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            text4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            text5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            text7 = ParcelReader.readString(parcel, header);
                            break;
                        case '\b':
                            longValue = ParcelReader.readLong(parcel, header);
                            break;
                        case '\t':
                            text9 = ParcelReader.readString(parcel, header);
                            break;
                        case '\n': {
                            // The size comes from the header, and the start position is saved
                            // before the list is read. Afterwards the position is set to start +
                            // size, so it lands exactly on the next header whatever the list read
                            // consumed. For example, a 40-byte field starting at position 100
                            // always resumes at 140.
                            int size = ParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            // A size of 0 means the field carries no list. scopes stays null
                            // rather than becoming an empty list, and no list data is read.
                            if (size != 0) {
                                scopes = parcel.createTypedArrayList(Scope.CREATOR);
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            } else {
                                scopes = null;
                                break;
                            }
                        }
                        case 11:
                            text11 = ParcelReader.readString(parcel, header);
                            break;
                        case 12:
                            text12 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new GoogleSignInAccount(version, text2, text3, text4, text5, uri, text7, longValue, text9, scopes, text11, text12);
            }
            case 8: {
                // Field 1 is the int version and field 2 the name, but Scope's constructor takes
                // the name first.
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            name = ParcelReader.readString(parcel, header);
                        }
                    } else {
                        version = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new Scope(name, version);
            }
            case 9: {
                // Reads a Status. Field 1000 is the version and is passed first, while field 1 is
                // the code. 1000 still fits in the 16 bits the char cast keeps, so the same
                // comparison works for it.
                int end = ParcelReader.readHeader(parcel);
                int code = 0;
                String message = null;
                PendingIntent pendingIntent = null;
                ResolutionInfo resolution = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    // Headers whose low 16 bits equal 1000 land here; any other
                                    // unknown number is skipped.
                                    if (field != 1000) {
                                        ParcelReader.skipField(parcel, header);
                                    } else {
                                        version = ParcelReader.readInt(parcel, header);
                                    }
                                } else {
                                    // Field 4 is a nested ResolutionInfo read through its own
                                    // CREATOR, which is the class that type 18 builds.
                                    resolution = (ResolutionInfo) ParcelReader.readParcelable(parcel, header, ResolutionInfo.CREATOR);
                                }
                            } else {
                                pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            message = ParcelReader.readString(parcel, header);
                        }
                    } else {
                        code = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new Status(version, code, message, pendingIntent, resolution);
            }
            case 10: {
                // Field 1 is an int, and field 2 is a size-prefixed list of EntryRecord, each
                // element rebuilt through EntryRecord.CREATOR. It uses the same
                // save-position-and-jump handling as the Scope list in type 7, and size 0 leaves
                // entries null.
                int end = ParcelReader.readHeader(parcel);
                int value = 0;
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            int size = ParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                entries = parcel.createTypedArrayList(EntryRecord.CREATOR);
                                parcel.setDataPosition(dataPosition + size);
                            } else {
                                entries = null;
                            }
                        }
                    } else {
                        value = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new EntryList(value, entries);
            }
            case 11: {
                // Reads an EntryRecord: three ints, two longs, two strings, then two more ints at
                // fields 8 and 9. The constructor order follows field numbers 1 to 9.
                int end = ParcelReader.readHeader(parcel);
                int value1 = 0;
                int value2 = 0;
                int value3 = 0;
                long longValue4 = 0;
                long longValue5 = 0;
                int value8 = 0;
                String text6 = null;
                String text7 = null;
                // Unlike the other ints, field 9 defaults to -1. An absent field 9 is therefore
                // distinguishable from an explicit 0.
                int value9 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            value1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            value2 = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            value3 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            longValue4 = ParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            longValue5 = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            text6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            text7 = ParcelReader.readString(parcel, header);
                            break;
                        case '\b':
                            value8 = ParcelReader.readInt(parcel, header);
                            break;
                        case '\t':
                            value9 = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new EntryRecord(value1, value2, value3, longValue4, longValue5, text6, text7, value8, value9);
            }
            case 12: {
                // Field 2 is an Account read through Account.CREATOR, and field 4 a nested
                // GoogleSignInAccount read through its CREATOR, which builds the type 7 class.
                // Either stays null when absent.
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                Account account = null;
                int value = 0;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelReader.skipField(parcel, header);
                                } else {
                                    signInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                value = ParcelReader.readInt(parcel, header);
                            }
                        } else {
                            account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                        }
                    } else {
                        version = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new AccountRequest(version, account, value, signInAccount);
            }
            case 13: {
                // Field 2 is a binder, field 3 a ResolutionInfo, and fields 4 and 5 booleans. The
                // constructor order matches field order.
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                IBinder binder = null;
                ResolutionInfo resolution = null;
                boolean flag4 = false;
                boolean flag5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        ParcelReader.skipField(parcel, header);
                                    } else {
                                        flag5 = ParcelReader.readBoolean(parcel, header);
                                    }
                                } else {
                                    flag4 = ParcelReader.readBoolean(parcel, header);
                                }
                            } else {
                                resolution = (ResolutionInfo) ParcelReader.readParcelable(parcel, header, ResolutionInfo.CREATOR);
                            }
                        } else {
                            binder = ParcelReader.readBinder(parcel, header);
                        }
                    } else {
                        version = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new AccountResponse(version, binder, resolution, flag4, flag5);
            }
            case 14: {
                // Version first, then two booleans (fields 2 and 3) and two ints (fields 4 and 5),
                // passed in that order.
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                boolean flag2 = false;
                boolean flag3 = false;
                int value4 = 0;
                int value5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        ParcelReader.skipField(parcel, header);
                                    } else {
                                        value5 = ParcelReader.readInt(parcel, header);
                                    }
                                } else {
                                    value4 = ParcelReader.readInt(parcel, header);
                                }
                            } else {
                                flag3 = ParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            flag2 = ParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        version = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new ConfigFlags(version, flag2, flag3, value4, value5);
            }
            case 15: {
                // Field 1 is a Bundle, field 2 a typed NamedVersion array, field 3 an int and
                // field 4 a nested ConfigDetails. The constructor takes them in field order.
                int end = ParcelReader.readHeader(parcel);
                NamedVersion[] versions = null;
                int value = 0;
                Bundle bundle = null;
                ConfigDetails details = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelReader.skipField(parcel, header);
                                } else {
                                    // ConfigDetails.CREATOR reads the nested object; that class is
                                    // the one type 16 builds.
                                    details = (ConfigDetails) ParcelReader.readParcelable(parcel, header, ConfigDetails.CREATOR);
                                }
                            } else {
                                value = ParcelReader.readInt(parcel, header);
                            }
                        } else {
                            versions = (NamedVersion[]) ParcelReader.readTypedArray(parcel, header, NamedVersion.CREATOR);
                        }
                    } else {
                        bundle = ParcelReader.readBundle(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new ConnectionData(bundle, versions, value, details);
            }
            case 16: {
                // Field 1 is a nested ConfigFlags, fields 2 and 3 booleans, and fields 4 and 6
                // size-prefixed int arrays with the int from field 5 between them. The constructor
                // follows that field order.
                int end = ParcelReader.readHeader(parcel);
                ConfigFlags flags = null;
                int[] firstValues = null;
                int[] secondValues = null;
                boolean flag2 = false;
                boolean flag3 = false;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flags = (ConfigFlags) ParcelReader.readParcelable(parcel, header, ConfigFlags.CREATOR);
                            break;
                        case 2:
                            flag2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            flag3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4: {
                            // createIntArray reads the array, then the position is forced to start
                            // + size, as for the list fields. A size of 0 keeps firstValues null.
                            int size = ParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                firstValues = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            } else {
                                firstValues = null;
                                break;
                            }
                        }
                        case 5:
                            value = ParcelReader.readInt(parcel, header);
                            break;
                        case 6: {
                            // The second int array is handled the same way, and a zero size keeps
                            // it null rather than empty.
                            int size = ParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                secondValues = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            } else {
                                secondValues = null;
                                break;
                            }
                        }
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new ConfigDetails(flags, flag2, flag3, firstValues, value, secondValues);
            }
            case 17: {
                // Reads back what writeServiceRequest writes, field for field. Field 9 has no case
                // and goes to skipField.
                int end = ParcelReader.readHeader(parcel);
                // The array and bundle fields start from non-null defaults. A sender that omits
                // fields 6, 7, 10 or 11 still yields DEFAULT_SCOPES, an empty Bundle and
                // DEFAULT_VERSIONS.
                NamedVersion[] primaryVersions = ServiceRequest.DEFAULT_VERSIONS;
                // secondaryVersions starts as the same array reference as primaryVersions. Reading
                // field 10 replaces only primaryVersions, so with field 10 present and field 11
                // absent the secondary side keeps DEFAULT_VERSIONS.
                NamedVersion[] secondaryVersions = primaryVersions;
                Scope[] scopes = ServiceRequest.DEFAULT_SCOPES;
                // A new Bundle is made on each call, so objects built without field 7 do not share
                // one extras instance.
                Bundle extras = new Bundle();
                int code = 0;
                int version = 0;
                int serviceId = 0;
                boolean primaryFlag = false;
                int clientVersion = 0;
                boolean secondaryFlag = false;
                String packageName = null;
                IBinder binder = null;
                Account account = null;
                String tag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            serviceId = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            clientVersion = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            packageName = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            binder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            // When field 7 is present, readBundle's result replaces the default
                            // empty Bundle.
                            extras = ParcelReader.readBundle(parcel, header);
                            break;
                        case '\b':
                            account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case '\n':
                            primaryVersions = (NamedVersion[]) ParcelReader.readTypedArray(parcel, header, NamedVersion.CREATOR);
                            break;
                        case 11:
                            secondaryVersions = (NamedVersion[]) ParcelReader.readTypedArray(parcel, header, NamedVersion.CREATOR);
                            break;
                        case 12:
                            primaryFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            secondaryFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            tag = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Argument order matches the writer's field order: 1 to 8, then 10 to 15.
                return new ServiceRequest(version, serviceId, clientVersion, packageName, binder, scopes, extras, account, primaryVersions, secondaryVersions, primaryFlag, code, secondaryFlag, tag);
            }
            case 18: {
                // Field 1 is the version, 2 the code, 3 a PendingIntent read through
                // PendingIntent.CREATOR and 4 a message string. The constructor takes the
                // PendingIntent before the message, which is also field order.
                int end = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                String message = null;
                int version = 0;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelReader.skipField(parcel, header);
                                } else {
                                    message = ParcelReader.readString(parcel, header);
                                }
                            } else {
                                pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            code = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        version = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new ResolutionInfo(version, code, pendingIntent, message);
            }
            case 19: {
                // Field 1 is the name, 2 an int and 3 a long. The constructor takes the int, then
                // the long, then the name, so its argument order is fields 2, 3, 1.
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                int value = 0;
                // The long defaults to -1 when field 3 is absent, unlike the int beside it, which
                // defaults to 0.
                long longValue = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelReader.skipField(parcel, header);
                            } else {
                                longValue = ParcelReader.readLong(parcel, header);
                            }
                        } else {
                            value = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        name = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new NamedVersion(value, longValue, name);
            }
            case 20: {
                // Two longs, a boolean, three strings, a Bundle at field 7 and a string at field
                // 8. Unlike type 17, extras stays null when field 7 is missing.
                int end = ParcelReader.readHeader(parcel);
                String text4 = null;
                String text5 = null;
                long longValue1 = 0;
                long longValue2 = 0;
                boolean flag = false;
                Bundle extras = null;
                String text6 = null;
                String text8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            longValue1 = ParcelReader.readLong(parcel, header);
                            break;
                        case 2:
                            longValue2 = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            text4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            text5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            text6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            extras = ParcelReader.readBundle(parcel, header);
                            break;
                        case '\b':
                            text8 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new EventRecord(longValue1, longValue2, flag, text4, text5, text6, extras, text8);
            }
            case 21: {
                // Reads a version, an int code and an Intent read through Intent.CREATOR, passed
                // in field order.
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                int code = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelReader.skipField(parcel, header);
                            } else {
                                intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                            }
                        } else {
                            code = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        version = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new IntentResult(version, code, intent);
            }
            case 22: {
                // Field 1 is a list read by readList and field 2 a string. The constructor takes
                // the string first, so an absent field 1 yields a null list.
                int end = ParcelReader.readHeader(parcel);
                ArrayList names = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            text = ParcelReader.readString(parcel, header);
                        }
                    } else {
                        names = ParcelReader.readList(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new NameList(text, names);
            }
            case 23: {
                // A version plus a nested AccountRequest from field 2, read through
                // AccountRequest.CREATOR, which builds the type 12 class.
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                AccountRequest request = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            request = (AccountRequest) ParcelReader.readParcelable(parcel, header, AccountRequest.CREATOR);
                        }
                    } else {
                        version = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new WrappedAccountRequest(version, request);
            }
            case 24: {
                // Field 2 is a ResolutionInfo and field 3 an AccountResponse, each read through
                // its own CREATOR. The constructor order is version, resolution, response.
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                ResolutionInfo resolution = null;
                AccountResponse response = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelReader.skipField(parcel, header);
                            } else {
                                response = (AccountResponse) ParcelReader.readParcelable(parcel, header, AccountResponse.CREATOR);
                            }
                        } else {
                            resolution = (ResolutionInfo) ParcelReader.readParcelable(parcel, header, ResolutionInfo.CREATOR);
                        }
                    } else {
                        version = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new WrappedAccountResponse(version, resolution, response);
            }
            // The Parcel itself goes to the ParcelState constructor, which reads from the current
            // position. This method reads and checks no header for this type.
            case 25:
                return new ParcelState(parcel);
            // Unlike the header-based branches, these reads are positional and have no field
            // numbers. The writer must emit exactly three p_2 values, then a DateValidator, then an
            // int, in this order, with nothing skipped.
            case 26: {
                // The fields are read in parcel order; the constructor takes them in a different order.
                p_2 first = (p_2) parcel.readParcelable(p_2.class.getClassLoader());
                // Each readParcelable consumes one value in sequence. The second and third reads
                // therefore start wherever the previous one stopped.
                p_2 second = (p_2) parcel.readParcelable(p_2.class.getClassLoader());
                p_2 third = (p_2) parcel.readParcelable(p_2.class.getClassLoader());
                // The validator may be any Parcelable class implementing
                // CalendarConstraints.DateValidator. It is read with that interface's class
                // loader.
                CalendarConstraints.DateValidator rule = (CalendarConstraints.DateValidator) parcel.readParcelable(CalendarConstraints.DateValidator.class.getClassLoader());
                // A bare int with no header, read last and passed to setFirstDayOfWeek.
                int value = parcel.readInt();
                // first supplies the start, second the end, and the validator and day-of-week
                // value pass through unchanged. Everything is set through
                // CalendarConstraints.Builder.
                CalendarConstraints.Builder constraints = new CalendarConstraints.Builder().setStart(first.timeInMillis).setEnd(second.timeInMillis).setValidator(rule).setFirstDayOfWeek(value);
                // third is optional: when it is null, setOpenAt is not called and the builder
                // keeps its own default. Either way build() returns the CalendarConstraints.
                return (third == null ? constraints : constraints.setOpenAt(third.timeInMillis)).build();
            }
            // A single bare long goes to DateValidatorPointForward.from, so the writer must emit
            // exactly one long for this type.
            case 27:
                return com.google.android.material.datepicker.DateValidatorPointForward.from(parcel.readLong());
            // Java evaluates arguments left to right. The first int in the parcel therefore
            // becomes the first argument and the second int the second.
            case 28:
                return p_2.b(parcel.readInt(), parcel.readInt());
            // Any type outside 0 to 28 lands here, and the Parcel is handed to the ParcelPayload
            // constructor, matching newArray's default.
            default:
                return new ParcelPayload(parcel);
        }
    }

    /**
     * Returns an array whose class matches what createFromParcel builds for the same type; for
     * example type 8 yields Scope[] and type 9 yields Status[]. A negative size throws
     * NegativeArraySizeException, as any Java array creation does.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new IntValue[i];
            case 1:
                return new IntentInfoParcel[i];
            case 2:
                return new AdOverlayInfoParcel[i];
            case 3:
                return new LabeledValue[i];
            case 4:
                return new OverlayOptions[i];
            case 5:
                return new StringPair[i];
            case 6:
                return new StringIntEntry[i];
            case 7:
                return new GoogleSignInAccount[i];
            case 8:
                return new Scope[i];
            case 9:
                return new Status[i];
            case 10:
                return new EntryList[i];
            case 11:
                return new EntryRecord[i];
            case 12:
                return new AccountRequest[i];
            case 13:
                return new AccountResponse[i];
            case 14:
                return new ConfigFlags[i];
            case 15:
                return new ConnectionData[i];
            case 16:
                return new ConfigDetails[i];
            case 17:
                return new ServiceRequest[i];
            case 18:
                return new ResolutionInfo[i];
            case 19:
                return new NamedVersion[i];
            case 20:
                return new EventRecord[i];
            case 21:
                return new IntentResult[i];
            case 22:
                return new NameList[i];
            case 23:
                return new WrappedAccountRequest[i];
            case 24:
                return new WrappedAccountResponse[i];
            case 25:
                return new ParcelState[i];
            case 26:
                // Type 26 builds through CalendarConstraints.Builder, but build() returns a
                // CalendarConstraints, so that is the element class here.
                return new CalendarConstraints[i];
            case 27:
                // Type 27 yields the object returned by DateValidatorPointForward.from, and the
                // array is typed to that class.
                return new com.google.android.material.datepicker.DateValidatorPointForward[i];
            case 28:
                return new p_2[i];
            default:
                // Same fallback as createFromParcel: an unmatched type allocates ParcelPayload
                // arrays.
                return new ParcelPayload[i];
        }
    }
}
