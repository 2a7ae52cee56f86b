// Stand-in for Play Billing's QueryProductDetailsParams.Product (the build's shortened name
// j2.o_2): Play billing is not rebuilt here.
package j2;

public final class o_2 {
    /** Product id. */
    public final String a;
    /** Product type ("subs"). */
    public final String b;

    public o_2(String productId, String productType) {
        this.a = productId;
        this.b = productType;
    }
}
