package androidx.activity.result;

public final class d_2 {
    public final Object i;
    public final Object j;
    public final Object k;

    public d_2(Object i, Object j, Object k, int kind, int extra) {
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
