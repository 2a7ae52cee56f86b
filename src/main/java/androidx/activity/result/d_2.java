package androidx.activity.result;

/**
 * One holder that the build merged from several uses. With (Object, Object, Object, int, int) it
 * holds three views of a layout binding in i, j and k (the sound screen: root, fab, list; a sound
 * row: root, icon, title); kind numbers the use.
 */
public final class d_2 {
    public Object i;
    public Object j;
    public Object k;
    public int kind;

    public d_2(Object i, Object j, Object k, int kind, int flags) {
        this.i = i;
        this.j = j;
        this.k = k;
        this.kind = kind;
    }
}
