// Stand-in for Play Billing's ProductDetails.PricingPhases (the build's shortened name
// compat.a1_2): Play billing is not rebuilt here.
package compat;

import java.util.List;

public final class a1_2 {
    /** The pricing phases (j2.j_2), in order. */
    public final List h;

    public a1_2(List pricingPhases) {
        this.h = pricingPhases;
    }
}
