// Stand-in for Play Billing's BillingClient (the build's shortened name e.b_2); j2.b_2 is the
// client that does the work. Play billing is not rebuilt here.
package e;

import j2.n_2;

import m3.d_2;

public abstract class b_2 {
    /** Asks for the account's purchases of the params' product type; the answer goes to c. */
    public abstract void B(d_2 params, n_2 listener);
}
