// Stand-in for Play Billing's product details and purchases response listeners (the build's
// shortened name j2.n_2): Play billing is not rebuilt here.
package j2;

import java.util.ArrayList;
import java.util.List;

public interface n_2 {
    /** The product details the store found for a query. */
    void b(ArrayList productDetails);

    /** The account's purchases for a query. */
    void c(h_2 billingResult, List purchases);
}
