// Stand-in for Play Billing's AcknowledgePurchaseResponseListener: Play billing is not rebuilt
// here.
package j2;

public interface AcknowledgeResponseListener {
    /** The store's answer to an acknowledgement. */
    void a(h_2 billingResult);
}
