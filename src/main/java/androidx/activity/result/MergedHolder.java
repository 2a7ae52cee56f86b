package androidx.activity.result;

import contract.ResultContract;

/**
 * One holder the build merged from several: three values i, j and k (e.g. a layout's root and two
 * of its views), or, as ResultRegistry.register returns it, the launcher of one registry key
 * (registry, key, contract).
 */
public final class MergedHolder {
    public final Object i;
    public final Object j;
    public final Object k;

    /**
     * l and m are accepted and dropped; only i, j and k are kept.
     */
    public MergedHolder(Object i, Object j, Object k, int l, int m) {
        this.i = i;
        this.j = j;
        this.k = k;
    }

    /**
     * Stores registry, key and contract as i, j and k, the order launch casts them back in.
     */
    public MergedHolder(ResultRegistry registry, String key, ResultContract contract) {
        this(registry, key, contract, 0, 0);
    }

    /**
     * Launches the key's request with the given input; its result then goes to the key's callback.
     */
    public final void launch(Object input) {
        ResultRegistry registry = (ResultRegistry) this.i;
        Integer requestCode = (Integer) registry.requestCodeByKey.get(this.j);
        // The key is recorded as launched before onLaunch runs, so it stays recorded even if
        // onLaunch throws.
        registry.launchedKeys.add(this.j);
        registry.onLaunch(requestCode, (ResultContract) this.k, input);
    }
}
