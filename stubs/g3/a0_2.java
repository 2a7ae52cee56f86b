// Stand-in for two Play Billing parameter builders the build merged under one shortened name
// (g3.a0_2): a holds the product type of a purchases query, or the token of the purchase to
// acknowledge (AcknowledgePurchaseParams). Play billing is not rebuilt here.
package g3;

public final class a0_2 {
    public String a;
}
