package androidx.activity.result;

import contract.ResultContract;

/**
 * One holder the build merged from several: three values i, j and k (e.g. a layout's root and two
 * of its views), or, as f_2.c returns it, the launcher of one registry key (registry, key,
 * contract).
 */
public final class d_2 {
    public final Object i;
    public final Object j;
    public final Object k;

    public d_2(Object i, Object j, Object k, int l, int m) {
        this.i = i;
        this.j = j;
        this.k = k;
    }

    public d_2(f_2 registry, String key, ResultContract contract) {
        this(registry, key, contract, 0, 0);
    }

    /**
     * Launches the key's request with the given input; its result then goes to the key's callback.
     */
    public final void a(Object input) {
        f_2 registry = (f_2) this.i;
        Integer requestCode = (Integer) registry.c.get(this.j);
        registry.e.add(this.j);
        registry.b(requestCode, (ResultContract) this.k, input);
    }
}
