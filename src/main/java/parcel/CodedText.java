/*
 * Immutable holder of two int codes and a text, all set once by the constructor. Its CREATOR, a
 * MultiTypeCreator, is what rebuilds instances from a parcel.
 */
package parcel;

import android.os.Parcelable;

import androidx.activity.result.MultiTypeCreator;

/**
 * Two codes and a text.
 */
public final class CodedText {
    public static final Parcelable.Creator<CodedText> CREATOR = new MultiTypeCreator(21);
    public final int firstInt;
    public final int secondInt;
    public final String text;

    public CodedText(int firstInt, int secondInt, String text) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.text = text;
    }
}
