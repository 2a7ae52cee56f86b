// Stand-in for the Play Billing client (the build's shortened name j2.b_2): Play billing is not
// rebuilt here. It connects at once, answers product queries from the store catalogue file
// stubs/j2/catalogue.json (on the class path beside this class), and answers unpaid: the device's account holds no purchases and a purchase flow ends
// without one. Only a test's own call (addPurchase) adds a purchase to the account.
package j2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import g3.a0_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 extends e.b_2 {
    static final String CATALOGUE = "catalogue.json";
    /** Each device's (application's) account: the purchases it holds. */
    private static final Map<Context, List<Purchase>> accounts = new WeakHashMap<>();
    private final Context context;
    private final m_2 purchasesListener;

    public b_2(Context context, m_2 purchasesListener) {
        this.context = context.getApplicationContext();
        this.purchasesListener = purchasesListener;
    }

    private List<Purchase> account() {
        List<Purchase> purchases = accounts.get(this.context);
        if (purchases == null) {
            purchases = new ArrayList<>();
            accounts.put(this.context, purchases);
        }
        return purchases;
    }

    private static JSONArray catalogue() {
        try {
            try (InputStream in = b_2.class.getResourceAsStream(CATALOGUE)) {
                return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Store catalogue " + CATALOGUE + " unreadable", e);
        }
    }

    private static JSONObject product(String productId) {
        JSONArray products = catalogue();
        for (int i = 0; i < products.length(); i++) {
            if (products.optJSONObject(i).optString("productId").equals(productId)) {
                return products.optJSONObject(i);
            }
        }
        return null;
    }

    /** startConnection: the store is always there, so the set-up finishes at once. */
    public void Z(c_2 listener) {
        // The listener runs before Z returns, on the caller's thread, unlike Play Billing, which
        // calls back later once its service is bound.
        listener.a(new h_2(0));
    }

    /** queryProductDetailsAsync: the catalogue's products of the ids and type asked for. */
    public void Y(p_2 params, n_2 listener) {
        ArrayList details = new ArrayList();
        for (Object asked : params.a) {
            JSONObject product = product(((o_2) asked).a);
            if (product != null && product.optString("type").equals(((o_2) asked).b)) {
                details.add(new l_2(product));
            }
        }
        listener.b(details);
    }

    /** queryPurchasesAsync: the account's purchases of the product type asked for. */
    @Override
    public void B(m3.d_2 params, n_2 listener) {
        List purchases = new ArrayList();
        for (Purchase purchase : account()) {
            JSONObject product = product((String) purchase.a().get(0));
            if (product != null && product.optString("type").equals(params.a)) {
                purchases.add(purchase);
            }
        }
        listener.c(new h_2(0), purchases);
    }

    /** launchBillingFlow: nobody pays here, so the flow ends as the user cancelling it. */
    public h_2 X(Activity activity, g_2 params) {
        for (Object product : params.a) {
            Log.i("BillingClient", "Constructing buy intent for " + ((e_2) product).a.c + ", offer token "
                    + ((e_2) product).b + ", old purchase token '" + params.b.d + "', replacement mode " + params.b.b);
        }
        h_2 result = new h_2(1);
        // The purchases listener hears the cancel before X returns, unlike Play Billing, where it
        // hears only after the purchase screen closes.
        this.purchasesListener.a(result, null);
        return result;
    }

    /** acknowledgePurchase: marks the account's purchase with the token acknowledged. */
    public void V(a0_2 params, AcknowledgeResponseListener listener) {
        for (Purchase purchase : account()) {
            if (purchase.b().equals(params.a)) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                listener.a(new h_2(0));
                return;
            }
        }
        listener.a(new h_2(8));
    }

    /** A test's purchase: the account now holds it, and this client's listener hears of it. */
    public void addPurchase(Purchase purchase) {
        account().add(purchase);
        List purchases = new ArrayList();
        purchases.add(purchase);
        this.purchasesListener.a(new h_2(0), purchases);
    }
}
