// Stand-in for Play Billing's built SubscriptionUpdateParams (the build's shortened name
// androidx.activity.result.h_2): i the flag, j the replacement mode, k the old purchase token, l
// the external transaction id. Play billing is not rebuilt here.
package androidx.activity.result;

public final class h_2 {
    public final boolean i;
    public final int j;
    public final Object k;
    public final Object l;

    public h_2(boolean flag, int replacementMode, String oldPurchaseToken, String externalTransactionId) {
        this.i = flag;
        this.j = replacementMode;
        this.k = oldPurchaseToken;
        this.l = externalTransactionId;
    }
}
