// Stand-in for Play Billing's BillingResult (the build's shortened name j2.h_2): Play billing is
// not rebuilt here.
package j2;

public final class h_2 {
    /** The response code: 0 OK, 1 user canceled, 8 item not owned. */
    public final int b;

    public h_2(int responseCode) {
        this.b = responseCode;
    }
}
