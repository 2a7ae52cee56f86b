// Stand-in for Play Billing's ProductDetails (the build's shortened name j2.l_2): Play billing is
// not rebuilt here. Built from an entry of the store catalogue (stubs/j2/catalogue.json).
package j2;

import compat.a1_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class l_2 {
    /** Product id. */
    public final String c;
    /** Title. */
    public final String f;
    /** Description. */
    public final String g;
    /** The subscription offers (k_2). */
    public final List j;

    public l_2(JSONObject product) {
        this.c = product.optString("productId");
        this.f = product.optString("title");
        this.g = product.optString("description");
        this.j = new ArrayList();
        JSONArray offers = product.optJSONArray("offers");
        for (int i = 0; i < offers.length(); i++) {
            JSONObject offer = offers.optJSONObject(i);
            List phases = new ArrayList();
            JSONArray pricingPhases = offer.optJSONArray("pricingPhases");
            for (int p = 0; p < pricingPhases.length(); p++) {
                phases.add(new j_2(pricingPhases.optJSONObject(p).optString("formattedPrice")));
            }
            this.j.add(new k_2(offer.optString("offerToken"), new a1_2(phases)));
        }
    }

    /** The one-time purchase offer: none, as the catalogue holds subscriptions only. */
    public k_2 a() {
        return null;
    }
}
