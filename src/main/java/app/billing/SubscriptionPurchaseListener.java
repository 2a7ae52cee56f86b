/*
 * Callback object for the Subscription fragment's billing calls, implementing two listener
 * interfaces, with mode choosing what c does. a acknowledges every purchase in a successful
 * update. b caches one offer token per known product in the premium preferences and hands the
 * details to the fragment two seconds later. c in mode 1 acknowledges purchased but unacknowledged
 * subscriptions; in any other mode it restores premium state from the first purchase not in state
 * 4, or clears it. All shared state sits on the fragment: its premium preferences, product details
 * list and handler.
 */
package app.billing;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.evtedor.cartoonfartsounds.R;
import com.evtedor.cartoonfartsounds.fragment.Subscription;
import com.google.android.material.snackbar.Snackbar;

import compat.PostedTask;

import j2.h_2;
import j2.k_2;
import j2.l_2;
import j2.m_2;
import j2.n_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import prefs.PremiumPrefs;

public final class SubscriptionPurchaseListener implements m_2, n_2 {
    /**
     * The mode is read only by c: 1 selects acknowledging, and every other value selects restore.
     */
    public final int mode;
    public final Subscription subscription;

    public SubscriptionPurchaseListener(Subscription subscription, int i) {
        this.mode = i;
        this.subscription = subscription;
    }

    @Override
    public final void a(h_2 billingResult, List list) {
        int i = Subscription.DEFAULT_STATE;
        Subscription subscription = this.subscription;
        Intrinsics.checkNotNullParameter(subscription, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A non-zero result or a null list is ignored with no message to the user.
        if (billingResult.b != 0 || list == null) {
            return;
        }
        // Every purchase in the list goes to acknowledgePurchase; its state and acknowledged flag
        // are not checked here.
        for (Purchase purchase : (List<Purchase>) list) {
            subscription.acknowledgePurchase(purchase);
        }
    }

    /**
     * An empty list leaves the preferences and the fragment's details list untouched.
     */
    public final void b(ArrayList productDetails) {
        int i = Subscription.DEFAULT_STATE;
        Subscription subscription = this.subscription;
        Intrinsics.checkNotNullParameter(subscription, "this$0");
        if (!productDetails.isEmpty()) {
            // Tokens are saved only when the counts match. With two ids and one returned detail,
            // no token is saved, but the list below is still cleared and the details still posted.
            if (productDetails.size() == subscription.subscriptionIds.size()) {
                int size = productDetails.size();
                for (int i2 = 0; i2 < size; i2++) {
                    List<String> list = subscription.subscriptionIds;
                    // Store the first offer token of each known product under "<productId>_offerToken"
                    if (Intrinsics.areEqual(((l_2) productDetails.get(i2)).c, list.get(0))) {
                        PremiumPrefs premiumPrefs = subscription.getPremiumPrefs();
                        StringBuilder builder = new StringBuilder();
                        builder.append(list.get(0));
                        builder.append("_offerToken");
                        // requireNonNull throws NullPointerException when a product has no offers
                        // list, and get(0) throws on an empty one.
                        List<k_2> offers = ((l_2) productDetails.get(i2)).j;
                        Objects.requireNonNull(offers);
                        String offerToken = offers.get(0).a;
                        Intrinsics.checkNotNullExpressionValue(offerToken, "Objects.requireNonNull(\n\u2026          )[0].offerToken");
                        premiumPrefs.putString(builder.toString(), offerToken);
                    } else if (Intrinsics.areEqual(((l_2) productDetails.get(i2)).c, list.get(1))) {
                        PremiumPrefs premiumPrefs2 = subscription.getPremiumPrefs();
                        StringBuilder builder2 = new StringBuilder();
                        builder2.append(list.get(1));
                        builder2.append("_offerToken");
                        List<k_2> offers2 = ((l_2) productDetails.get(i2)).j;
                        Objects.requireNonNull(offers2);
                        String offerToken2 = offers2.get(0).a;
                        Intrinsics.checkNotNullExpressionValue(offerToken2, "Objects.requireNonNull(\n\u2026          )[0].offerToken");
                        premiumPrefs2.putString(builder2.toString(), offerToken2);
                    }
                }
            }
            ArrayList detailsList = subscription.productDetailsList;
            if (detailsList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productDetailsList");
                throw null;
            }
            // The list is cleared now and refilled only when the posted task runs. Until then, the
            // fragment's details list is empty.
            detailsList.clear();
            Handler handler = subscription.handler;
            if (handler != null) {
                // The PostedTask receives the new details and runs 2000 ms later on the handler's
                // thread; a missing handler throws instead.
                handler.postDelayed(new PostedTask(subscription, 7, productDetails), 2000L);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("handler");
                throw null;
            }
        }
    }

    public final void c(h_2 billingResult, List list) {
        int i = this.mode;
        Subscription subscription = this.subscription;
        switch (i) {
            case 1:
                // Acknowledge purchased subscriptions that are not acknowledged yet
                int i2 = Subscription.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(subscription, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(list, "list");
                if (billingResult.b == 0) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Purchase purchase = (Purchase) it.next();
                        // The state comes from the purchase's JSON. Any state other than 4 counts
                        // as purchased, including a missing field, which defaults to 1.
                        boolean purchased = purchase.c.optInt("purchaseState", 1) != 4;
                        // A missing acknowledged field defaults to true, so such a purchase is not
                        // acknowledged again.
                        if (purchased && !purchase.c.optBoolean("acknowledged", true)) {
                            subscription.acknowledgePurchase(purchase);
                        }
                    }
                    break;
                } else {
                    return;
                }
            default:
                // Restore: keep the first active purchase, or reset the premium state
                int i3 = Subscription.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(subscription, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult1");
                Intrinsics.checkNotNullParameter(list, "list");
                if (billingResult.b == 0) {
                    Purchase restored = null;
                    // The first purchase not in state 4 wins. For states [4, 1, 1], the entry at
                    // index 1 is restored and the rest are ignored.
                    for (Object item : list) {
                        Purchase candidate = (Purchase) item;
                        if (candidate.c.optInt("purchaseState", 1) != 4) {
                            restored = candidate;
                            break;
                        }
                    }
                    if (restored != null) {
                        PremiumPrefs premiumPrefs = subscription.getPremiumPrefs();
                        String purchaseToken = restored.b();
                        Intrinsics.checkNotNullExpressionValue(purchaseToken, "list[0].purchaseToken");
                        premiumPrefs.putString("purchasedToken", purchaseToken);
                        PremiumPrefs premiumPrefs2 = subscription.getPremiumPrefs();
                        // Only the first product id of the purchase is stored, and an empty
                        // product list throws here.
                        Object productId = restored.a().get(0);
                        Intrinsics.checkNotNullExpressionValue(productId, "list[0].products[0]");
                        premiumPrefs2.putString("purchasedProductId", (String) productId);
                        SharedPreferences.Editor editor = subscription.getPremiumPrefs().editor;
                        // commit writes synchronously and returns only after the value is saved,
                        // so Premium is 1 before the snackbar appears.
                        editor.putInt("Premium", 1);
                        editor.commit();
                        String restoredMessage = subscription.getString(R.string.successfully_restored_text);
                        // requireView throws IllegalStateException if the fragment's view has not
                        // been created or was already destroyed.
                        View view = subscription.requireView();
                        Intrinsics.checkNotNull(restoredMessage);
                        Snackbar.make(view, restoredMessage, Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    // With no usable purchase, all three stored values are cleared and Premium is
                    // set to 0. After that, the bottom sheet shows the no-subscription text.
                    subscription.getPremiumPrefs().putString("subType", "No Subscription");
                    subscription.getPremiumPrefs().putString("purchasedProductId", "");
                    subscription.getPremiumPrefs().putString("purchasedToken", "");
                    String noPurchaseMessage = subscription.getString(R.string.no_purchase_found_text);
                    View rootView = subscription.requireView();
                    Intrinsics.checkNotNull(noPurchaseMessage);
                    Snackbar.make(rootView, noPurchaseMessage, Snackbar.LENGTH_SHORT).show();
                    SharedPreferences.Editor resetEditor = subscription.getPremiumPrefs().editor;
                    resetEditor.putInt("Premium", 0);
                    resetEditor.commit();
                    subscription.getPremiumPrefs().putBoolean("notCheck", false);
                    return;
                }
                // A non-zero result leaves every stored value as it was and shows no message.
                return;
        }
    }
}
