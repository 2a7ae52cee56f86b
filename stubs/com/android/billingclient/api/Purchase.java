// Stand-in for Play Billing's Purchase (Play billing is not rebuilt here): a purchase record as the
// store gives it, its JSON in c.
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    /** The purchase's JSON: productId, purchaseToken, purchaseState (4 pending), acknowledged. */
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    /** The purchased products' ids. */
    public ArrayList a() {
        // Reads only productId, so a record without it gives [""]; Play Billing's Purchase also
        // reads productIds and gives an empty list when neither is present.
        ArrayList products = new ArrayList();
        products.add(this.c.optString("productId"));
        return products;
    }

    /** The purchase token. */
    public String b() {
        return this.c.optString("purchaseToken");
    }
}
