package i4;

import java.util.ArrayList;

/**
 * A text with a list of names.
 */
public final class NameList {
    public final String text;
    /**
     * A raw list with an unchecked element type, held by reference and not copied.
     */
    public final ArrayList names;

    public NameList(String text, ArrayList names) {
        this.text = text;
        this.names = names;
    }
}
