// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (the build's shortened name
// j2.e_2): Play billing is not rebuilt here.
package j2;

import compat.f_2;

public final class e_2 {
    public final l_2 a;
    public final String b;

    public e_2(f_2 builder) {
        this.a = (l_2) builder.i;
        this.b = builder.j;
    }
}
