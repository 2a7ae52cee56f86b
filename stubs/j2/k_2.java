// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails (the build's shortened name
// j2.k_2): Play billing is not rebuilt here.
package j2;

import compat.a1_2;

public final class k_2 {
    /** The offer token a purchase flow names. */
    public final String a;
    public final a1_2 b;

    public k_2(String offerToken, a1_2 pricingPhases) {
        this.a = offerToken;
        this.b = pricingPhases;
    }
}
