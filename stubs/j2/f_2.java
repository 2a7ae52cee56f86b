// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams and its builder (the
// build's shortened name j2.f_2): d the old purchase token, b the replacement mode, e an external
// transaction id, a a flag carried along. Play billing is not rebuilt here.
package j2;

import androidx.activity.result.h_2;

public final class f_2 {
    public boolean a;
    public int b;
    public String d;
    public String e;

    public f_2(int unused) {
    }

    public h_2 a() {
        return new h_2(this.a, this.b, this.d, this.e);
    }
}
