// Stand-in for Play Billing's BillingFlowParams.Builder (the build's shortened name j2.d_2): k the
// products' params (e_2), m the subscription update params. Play billing is not rebuilt here.
package j2;

import java.util.ArrayList;

public final class d_2 {
    public ArrayList k;
    public f_2 m;

    public d_2(int unused) {
    }

    public g_2 a() {
        return new g_2(this.k, this.m);
    }
}
