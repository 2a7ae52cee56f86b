package parcel;

/**
 * Two codes and a text.
 */
public final class CodedText {
    public final int firstInt;
    public final int secondInt;
    public final String text;

    public CodedText(int firstInt, int secondInt, String text) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.text = text;
    }
}
