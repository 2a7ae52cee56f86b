// Stand-in for Play Billing's QueryProductDetailsParams (the build's shortened name j2.p_2): Play
// billing is not rebuilt here.
package j2;

import compat.c1_2;

import java.util.List;

public final class p_2 {
    /** The products (o_2) asked for. */
    public final List a;

    public p_2(c1_2 builder) {
        this.a = builder.i;
    }
}
