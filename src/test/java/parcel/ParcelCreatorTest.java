/*
 * Tests ParcelCreator, which picks a class by an integer type (the index of that class in the
 * array in the first test) and reads one object of that class from a parcel. Most tests build the
 * bytes with ParcelWriter in the safe-parcel layout: an object opened with the header id 20293,
 * and fields written under numeric ids. The tests check that nested objects, typed lists and
 * absent fields come back as expected, that unknown field ids are skipped, and that broken headers
 * are refused with BadParcelableException. Each test writes into the one shared parcel from
 * position 0, and readBack rewinds it before reading.
 */
package parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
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
import p3.StringIntEntry;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    private final Parcel parcel = Parcel.obtain();

    /**
     * Rewinding matters because writing leaves the position at the end, and ParcelCreator reads
     * from wherever the position is.
     */
    private Object readBack(int type) {
        parcel.setDataPosition(0);
        return new ParcelCreator(type).createFromParcel(parcel);
    }

    @Test
    public void eachTypeGetsArraysOfItsOwnClass() {
        Class<?>[] types = {IntValue.class, IntentInfoParcel.class, AdOverlayInfoParcel.class, LabeledValue.class,
                OverlayOptions.class, StringPair.class, StringIntEntry.class, GoogleSignInAccount.class, Scope.class,
                Status.class, EntryList.class, EntryRecord.class, AccountRequest.class, AccountResponse.class,
                ConfigFlags.class, ConnectionData.class, ConfigDetails.class, ServiceRequest.class,
                ResolutionInfo.class, NamedVersion.class, EventRecord.class, IntentResult.class, NameList.class,
                WrappedAccountRequest.class, WrappedAccountResponse.class, ParcelState.class,
                CalendarConstraints.class, DateValidatorPointForward.class, p_2.class, ParcelPayload.class};
        for (int type = 0; type < types.length; type++) {
            // newArray(2) must build an array of the exact class, not of Object; otherwise a
            // caller that casts the array to that class would fail.
            assertSame(types[type], new ParcelCreator(type).newArray(2).getClass().getComponentType());
        }
    }

    @Test
    public void statusReadsItsNestedResolutionAndSkipsUnknownFields() {
        // Fields go in out of id order: 1 (code 16), the unknown 7, 2 (message), a nested object
        // under 4, and 1000 (version 3). The reader finds each field by its id, so neither the
        // order nor the skipped field 7 changes the values it reads.
        int object = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, 16);
        ParcelWriter.writeString(parcel, 7, "unknown");
        ParcelWriter.writeString(parcel, 2, "canceled");
        // Field 4 is opened like any other field, and a full object with its own header goes
        // inside it; this becomes status.resolution.
        int field = ParcelWriter.beginObject(parcel, 4);
        int nested = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, 6);
        ParcelWriter.writeString(parcel, 4, "sign in again");
        ParcelWriter.endObject(parcel, nested);
        ParcelWriter.endObject(parcel, field);
        ParcelWriter.writeInt(parcel, 1000, 3);
        ParcelWriter.endObject(parcel, object);
        Status status = (Status) readBack(9);
        assertEquals(3, status.version);
        assertEquals(16, status.code);
        assertEquals("canceled", status.message);
        // No field was written for the pending intent, so it stays null.
        assertNull(status.pendingIntent);
        assertEquals(6, status.resolution.code);
        assertEquals("sign in again", status.resolution.message);
    }

    @Test
    public void typedListReadsItsRecordsAndAnEmptyFieldGivesNull() {
        int object = ParcelWriter.beginObject(parcel, 20293);
        int field = ParcelWriter.beginObject(parcel, 2);
        // Inside field 2 the list comes as a count of 1, then a 1 marking that the entry is
        // present, then the entry as a nested object.
        parcel.writeInt(1);
        parcel.writeInt(1);
        int record = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeLong(parcel, 4, 40L);
        ParcelWriter.writeString(parcel, 7, "entry");
        ParcelWriter.endObject(parcel, record);
        ParcelWriter.endObject(parcel, field);
        ParcelWriter.writeInt(parcel, 1, 8);
        ParcelWriter.endObject(parcel, object);
        EntryList list = (EntryList) readBack(10);
        assertEquals(8, list.value);
        EntryRecord entry = (EntryRecord) list.entries.get(0);
        assertEquals(40L, entry.longValue4);
        assertEquals("entry", entry.text7);
        // The record had no value written for value9, so it comes back as -1, not 0.
        assertEquals(-1, entry.value9);

        parcel.setDataPosition(0);
        object = ParcelWriter.beginObject(parcel, 20293);
        // A field 2 opened and closed with nothing in it gives a null list, not an empty one.
        ParcelWriter.endObject(parcel, ParcelWriter.beginObject(parcel, 2));
        ParcelWriter.endObject(parcel, object);
        assertNull(((EntryList) readBack(10)).entries);
    }

    @Test
    public void serviceRequestRoundTrip() {
        Binder binder = new Binder();
        Bundle extras = new Bundle();
        extras.putString("hint", "x");
        ServiceRequest request = new ServiceRequest(6, 1, 2, "app", binder, new Scope[] {new Scope("profile", 1)},
                extras, new Account("me", "type"), new NamedVersion[] {new NamedVersion(1, 5L, "sign_in")},
                new NamedVersion[0], true, 9, true, "tag");
        // The request is written with ParcelCreator's own writer and read back as type 17, so the
        // write and read field layouts are checked against each other.
        ParcelCreator.writeServiceRequest(request, parcel, 0);
        ServiceRequest copy = (ServiceRequest) readBack(17);
        assertEquals("6 1 2 app 9 true true tag", copy.version + " " + copy.serviceId + " " + copy.clientVersion + " "
                + copy.packageName + " " + copy.code + " " + copy.primaryFlag + " " + copy.secondaryFlag + " " + copy.tag);
        // The binder is a local one and comes back as the very same object.
        assertSame(binder, copy.binder);
        assertEquals("profile", copy.scopes[0].name);
        assertEquals(1, copy.scopes[0].version);
        assertEquals("x", copy.extras.getString("hint"));
        assertEquals(request.account, copy.account);
        assertEquals("sign_in", copy.primaryVersions[0].name);
        assertEquals(5L, copy.primaryVersions[0].longValue);
        assertEquals(0, copy.secondaryVersions.length);

        parcel.setDataPosition(0);
        // With nulls written, the reader substitutes the shared DEFAULT_SCOPES and
        // DEFAULT_VERSIONS arrays and an empty Bundle, but leaves packageName null.
        ParcelCreator.writeServiceRequest(new ServiceRequest(6, 1, 0, null, null, null, null, null, null, null, false,
                0, false, null), parcel, 0);
        ServiceRequest defaults = (ServiceRequest) readBack(17);
        assertSame(ServiceRequest.DEFAULT_SCOPES, defaults.scopes);
        assertSame(ServiceRequest.DEFAULT_VERSIONS, defaults.primaryVersions);
        assertSame(ServiceRequest.DEFAULT_VERSIONS, defaults.secondaryVersions);
        assertTrue(defaults.extras.isEmpty());
        assertNull(defaults.packageName);
    }

    @Test
    public void calendarConstraintsAreReadInParcelOrder() {
        // These values are written as plain parcelables in the order start, end, open-at,
        // validator, then an int, with no safe-parcel header. The three p_2 values differ only in
        // their second argument, so reading them in the wrong order would fail the millisecond
        // checks.
        parcel.writeParcelable(p_2.b(2024, 0), 0);
        parcel.writeParcelable(p_2.b(2024, 11), 0);
        parcel.writeParcelable(p_2.b(2024, 5), 0);
        parcel.writeParcelable(DateValidatorPointForward.from(0L), 0);
        parcel.writeInt(2);
        CalendarConstraints constraints = (CalendarConstraints) readBack(26);
        assertEquals(p_2.b(2024, 0).timeInMillis, constraints.getStartMs());
        assertEquals(p_2.b(2024, 11).timeInMillis, constraints.getEndMs());
        assertEquals(p_2.b(2024, 5).timeInMillis, (long) constraints.getOpenAtMs());
    }

    @Test
    public void malformedObjectsAreRefused() {
        // With all high bits set, the header's next int gives the object's size, here 4; the field
        // written after it does not fit in that size.
        parcel.writeInt(0xFFFF0000 | 20293);
        parcel.writeInt(4);
        ParcelWriter.writeInt(parcel, 2, 5);
        assertThrows(BadParcelableException.class, () -> readBack(0));

        parcel.setDataPosition(0);
        // A parcel that starts with a plain field instead of an object header is refused as well.
        ParcelWriter.writeInt(parcel, 2, 5);
        assertThrows(BadParcelableException.class, () -> readBack(0));

        parcel.setDataPosition(0);
        int object = ParcelWriter.beginObject(parcel, 20293);
        // The header here is valid, yet type 4 still refuses an object whose field 6 holds a long.
        ParcelWriter.writeLong(parcel, 6, 1L);
        ParcelWriter.endObject(parcel, object);
        assertThrows(BadParcelableException.class, () -> readBack(4));
    }
}
