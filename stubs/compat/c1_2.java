// Stand-in for Play Billing's QueryProductDetailsParams.Builder (the build's shortened name
// compat.c1_2): Play billing is not rebuilt here.
package compat;

import java.util.List;

public final class c1_2 {
    /** The products (j2.o_2) to ask for. */
    public List i;

    public c1_2(androidx.activity.StoreValueCast unused) {
    }
}
