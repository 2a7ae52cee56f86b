package typeface;

/** Reads the weight (start value) and italic flag (end value) of a font entry. */
public interface StyleReader {
    /**
     * Both readers take the same font entry object.
     */
    int getStartValue(Object tab);

    boolean getEndValue(Object tab);
}
