// Stand-in for Play Billing's BillingClientStateListener (the build's shortened name j2.c_2): Play
// billing is not rebuilt here.
package j2;

public interface c_2 {
    /** The connection is set up (or failed, by the result's code). */
    void a(h_2 billingResult);

    /** The connection to the store was lost. */
    void b();
}
