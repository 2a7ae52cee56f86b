/*
 * Exercises MultiTypeCreator, which picks a Parcelable type by an integer index from 0 to 29,
 * builds arrays of that type and reads it from a parcel. One test checks the class for every
 * index. The others write data into a shared Parcel and read it back through readBack. They cover
 * a parcelled Bundle of this package's own types, a plain sequential layout, and the tagged layout
 * written by ParcelWriter, where each field carries an id and unknown ids are skipped.
 */
package androidx.activity.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import androidx.appcompat.widget.MenuPresenterState;
import androidx.appcompat.widget.SpinnerState;
import androidx.versionedparcelable.ParcelImpl;

import binder.FlaggedBinder;
import binder.FlaggedBinderPair;

import entry.EntryState;

import j2.ParcelWriter;

import layout.LayoutState;

import list.ListLayoutState;
import list.ListSpanState;
import list.ListState;

import media.MediaCustomAction;
import media.MediaDescription;
import media.MediaItem;
import media.MediaPlaybackState;
import media.MediaQueueItem;
import media.MediaRating;
import media.MediaToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parcel.CodedText;
import parcel.EventRecord;
import parcel.EventReport;
import parcel.FlagTriple;
import parcel.IntPair;
import parcel.IntValue;
import parcel.RequestDetails;
import parcel.SizeSpec;
import parcel.StatusInfo;
import parcel.StringPair;
import parcel.StringValue;

@RunWith(RobolectricTestRunner.class)
public class ParcelableCreatorTest {
    /**
     * JUnit builds a new test instance for each test method, so each test starts from its own
     * empty parcel.
     */
    private final Parcel parcel = Parcel.obtain();

    /**
     * Rewinds to the start before reading, because writing leaves the position at the end. The
     * type selects the class that MultiTypeCreator builds; for example, 9 reads a MediaQueueItem
     * and 22 reads a StatusInfo.
     */
    private Object readBack(int type) {
        parcel.setDataPosition(0);
        return new MultiTypeCreator(type).createFromParcel(parcel);
    }

    @Test
    public void eachTypeGetsArraysOfItsOwnClass() {
        Class<?>[] types = {RequestResult.class, SenderRequest.class, MenuPresenterState.class, SpinnerState.class, LayoutState.class, EntryState.class,
                MediaItem.class, MediaDescription.class, MediaRating.class, MediaQueueItem.class, MediaToken.class,
                MediaPlaybackState.class, MediaCustomAction.class, ListState.class, ListLayoutState.class,
                ListSpanState.class, ParcelImpl.class, FlaggedBinder.class, FlaggedBinderPair.class,
                StringPair.class, IntValue.class, CodedText.class, StatusInfo.class, IntPair.class,
                StringValue.class, FlagTriple.class, RequestDetails.class, SizeSpec.class, EventRecord.class,
                EventReport.class};
        for (int type = 0; type < types.length; type++) {
            // The component type must be exactly the class listed at that index, not a supertype,
            // because assertSame compares the Class objects themselves.
            assertSame(types[type], new MultiTypeCreator(type).newArray(2).getClass().getComponentType());
        }
        // An index of -1 is expected to give EventReport arrays, the same class as index 29, so an
        // unmatched index falls back to the last type.
        assertSame(EventReport.class, new MultiTypeCreator(-1).newArray(1).getClass().getComponentType());
    }

    @Test
    public void ownTypesReadWhatTheyWriteAndComeBackFromAParcelledBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("result", new RequestResult(new Intent("done"), 5));
        bundle.putParcelable("pair", new IntPair(3, 4));
        // Writing the whole Bundle and reading it back sends each value through its CREATOR, which
        // a Bundle kept only in memory would skip.
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The test's class loader lets the Bundle find RequestResult and IntPair when it unparcels
        // them.
        Bundle read = parcel.readBundle(getClass().getClassLoader());
        RequestResult result = read.getParcelable("result", RequestResult.class);
        assertEquals(5, result.resultCode);
        assertEquals("done", result.data.getAction());
        IntPair pair = read.getParcelable("pair", IntPair.class);
        assertEquals(3, pair.firstInt);
        assertEquals(4, pair.secondInt);

        // Reuses the same parcel from position 0 for a raw MediaQueueItem layout: a string media
        // id, then a CharSequence title written by TextUtils, then the long id.
        parcel.setDataPosition(0);
        parcel.writeString("track");
        TextUtils.writeToParcel("Title", parcel, 0);
        parcel.writeLong(7L);
        // The item is read from the hand-written bytes first, then written back and read again.
        // This checks that writeToParcel produces the same layout the reader expects.
        MediaQueueItem item = (MediaQueueItem) readBack(9);
        parcel.setDataPosition(0);
        item.writeToParcel(parcel, 0);
        MediaQueueItem copy = (MediaQueueItem) readBack(9);
        assertEquals("track", copy.description.mediaId);
        assertEquals("Title", copy.description.title.toString());
        assertEquals(7L, copy.id);
    }

    @Test
    public void taggedLayoutReadsNestedFieldsAndSkipsUnknownOnes() {
        int object = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, 404);
        ParcelWriter.writeString(parcel, 2, "missing");
        // Field id 9 is one StatusInfo is expected not to know. The later assertions pass only if
        // the reader skips it by its length and stays aligned for fields 4 and 3.
        ParcelWriter.writeInt(parcel, 9, 123);
        // Field 4 wraps a whole nested object with its own header, which StatusInfo reads into
        // nested; its code, 500, is checked below.
        int field = ParcelWriter.beginObject(parcel, 4);
        int nested = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, 500);
        ParcelWriter.endObject(parcel, nested);
        ParcelWriter.endObject(parcel, field);
        // This field comes after the nested object, so reading it correctly shows that the reader
        // resumes at the right place once the nested object ends.
        ParcelWriter.writeString(parcel, 3, "detail");
        ParcelWriter.endObject(parcel, object);
        StatusInfo status = (StatusInfo) readBack(22);
        assertEquals(404, status.code);
        assertEquals("missing", status.firstString);
        assertEquals("detail", status.secondString);
        assertEquals(500, status.nested.code);
        // No binder field was written, so the reader is expected to leave binder null rather than
        // fail.
        assertNull(status.binder);
    }

    @Test
    public void eventRecordTakesTheLongBeforeTheText() {
        int object = ParcelWriter.beginObject(parcel, 20293);
        // The fields are written out of id order (3, 4, 2) and field 1 is left out. The reader has
        // to match them by id, so firstInt stays at its default 0.
        ParcelWriter.writeString(parcel, 3, "tap");
        ParcelWriter.writeLong(parcel, 4, 99L);
        ParcelWriter.writeInt(parcel, 2, 2);
        ParcelWriter.endObject(parcel, object);
        EventRecord record = (EventRecord) readBack(28);
        assertEquals(0, record.firstInt);
        assertEquals(2, record.secondInt);
        assertEquals(99L, record.firstLong);
        assertEquals("tap", record.text);
    }

    @Test
    public void sizeSpecReadsItsChildSpecs() {
        int object = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, "root");
        // Field 8 carries the children: two raw ints written straight to the parcel, then one
        // child object with its own header.
        int field = ParcelWriter.beginObject(parcel, 8);
        parcel.writeInt(1);
        parcel.writeInt(1);
        int child = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, "child");
        // Field 16 sets the child's ninthFlag, which is checked below.
        ParcelWriter.writeBoolean(parcel, 16, true);
        ParcelWriter.endObject(parcel, child);
        ParcelWriter.endObject(parcel, field);
        ParcelWriter.endObject(parcel, object);
        SizeSpec spec = (SizeSpec) readBack(27);
        assertEquals("root", spec.text);
        assertEquals(1, spec.children.length);
        assertEquals("child", spec.children[0].text);
        assertTrue(spec.children[0].ninthFlag);
        // The child wrote no field 8, so its children stay null rather than becoming an empty
        // array.
        assertNull(spec.children[0].children);
    }
}
