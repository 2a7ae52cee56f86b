/*
 * Holds one event's values as final fields that the constructor sets once, in parameter order: two
 * longs, a flag, four strings and a Bundle of extras. The Bundle reference is stored as passed, so
 * later changes to that Bundle show through.
 */
package g4;

import android.os.Bundle;

/**
 * An event: two times, a flag, three texts, extras and one more text.
 */
public final class EventRecord {
    public final long longValue1;
    public final long longValue2;
    public final boolean flag;
    public final String text4;
    public final String text5;
    public final String text6;
    public final Bundle extras;
    public final String text8;

    public EventRecord(long longValue1, long longValue2, boolean flag, String text4, String text5, String text6, Bundle extras, String text8) {
        this.longValue1 = longValue1;
        this.longValue2 = longValue2;
        this.flag = flag;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.extras = extras;
        this.text8 = text8;
    }
}
