package androidx.fragment.app;

import com.android.billingclient.api.Purchase;
import com.evtedor.cartoonfartsounds.fragment.Subscription;

import j2.AcknowledgeResponseListener;
import j2.h_2;
import j2.l_2;

import java.util.ArrayList;

import prefs.PremiumPrefs;

/**
 * Billing answer handler, told apart by kind; owner is the screen and value what it works on.
 */
public final class AcknowledgeHandler implements AcknowledgeResponseListener {
    public final Object owner;
    public final int kind;
    public final Object value;

    public AcknowledgeHandler(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void a(h_2 billingResult) {
        switch (this.kind) {
            case 5: {
                // The purchase is acknowledged: it is the stored subscription now, named by its
                // product's title when the screen has loaded that product.
                if (billingResult.b != 0) {
                    // A non-zero b stores nothing.
                    return;
                }
                Subscription subscription = (Subscription) this.owner;
                Purchase purchase = (Purchase) this.value;
                // Only the first product id of the purchase is stored.
                String productId = (String) purchase.a().get(0);
                PremiumPrefs premiumPrefs = subscription.getPremiumPrefs();
                premiumPrefs.putString("purchasedToken", purchase.b());
                premiumPrefs.putString("purchasedProductId", productId);
                // When several details share the id, the last match's subType wins. When nothing
                // matches, no subType is written.
                for (l_2 productDetails : (ArrayList<l_2>) subscription.productDetailsList) {
                    if (productDetails.c.equals(productId)) {
                        premiumPrefs.putString("subType", productDetails.f);
                    }
                }
                // Premium is set only on this success path, after the token and product id.
                premiumPrefs.editor.putInt("Premium", 1);
                premiumPrefs.editor.commit();
                return;
            }
        }
    }
}
