// Stand-in for Play Billing's ProductDetails.PricingPhase (the build's shortened name j2.j_2):
// Play billing is not rebuilt here.
package j2;

public final class j_2 {
    /** The formatted price. */
    public final String a;

    public j_2(String formattedPrice) {
        this.a = formattedPrice;
    }
}
