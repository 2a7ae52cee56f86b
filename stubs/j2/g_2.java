// Stand-in for Play Billing's BillingFlowParams (the build's shortened name j2.g_2): Play billing
// is not rebuilt here.
package j2;

import java.util.List;

public final class g_2 {
    /** The products' params (e_2). */
    public final List a;
    public final f_2 b;

    public g_2(List productDetailsParams, f_2 subscriptionUpdateParams) {
        this.a = productDetailsParams;
        this.b = subscriptionUpdateParams;
    }
}
