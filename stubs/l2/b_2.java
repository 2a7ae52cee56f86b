// Stand-in for Play Billing's empty PurchasesUpdatedListener that a client made only to ask for
// purchases is given (the build's shortened name l2.b_2): Play billing is not rebuilt here.
package l2;

import j2.h_2;
import j2.m_2;

import java.util.List;

public final class b_2 implements m_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(h_2 billingResult, List purchases) {
    }
}
