// Stand-in for Play Billing's PurchasesUpdatedListener (the build's shortened name j2.m_2): Play
// billing is not rebuilt here.
package j2;

import java.util.List;

public interface m_2 {
    /** A purchase flow ended: its result and the purchases it made (null when none). */
    void a(h_2 billingResult, List purchases);
}
