// Stand-in for Play Billing's QueryPurchasesParams (the build's shortened name m3.d_2): Play
// billing is not rebuilt here.
package m3;

import g3.a0_2;

public final class d_2 {
    /** Product type ("subs"). */
    public final String a;

    public d_2(a0_2 builder) {
        this.a = builder.a;
    }
}
