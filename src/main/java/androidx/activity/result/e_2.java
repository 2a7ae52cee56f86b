package androidx.activity.result;

import androidx.fragment.app.h0_2;

import contract.ResultContract;

/**
 * Pairs the callback registered for one key with the contract used to parse its results. f_2 reads
 * a to deliver and b to parse.
 */
public final class e_2 {
    public final c_2 a;
    public final ResultContract b;

    public e_2(h0_2 callback, ResultContract contract) {
        this.a = callback;
        this.b = contract;
    }
}
