/*
 * Receives the outcome of the Subscription fragment's billing client connection. On result code 0
 * it builds a query for the first two subscription ids, both typed "subs", and checks that the
 * list is non-empty and of one product type. It then passes the query to the fragment's client
 * through Y, with a SubscriptionPurchaseListener in mode 2 as the receiver. b asks the same client
 * to connect again with a new listener of this class, so each later success re-runs the query. The
 * only shared state is the fragment's subscriptionIds list and billingClient field.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.v2_2;
import com.evtedor.cartoonfartsounds.fragment.Subscription;

import compat.c1_2;
import compat.f_2;

import j2.c_2;
import j2.h_2;
import j2.o_2;
import j2.p_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ProductDetailsSetupListener implements c_2 {
    public final Subscription subscription;

    public ProductDetailsSetupListener(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void a(h_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only code 0 continues; any other result is dropped without a retry.
        if (billingResult.b == 0) {
            o_2[] queryProductDetailsParamsArr = new o_2[2];
            f_2 query1 = new f_2(14, null);
            Subscription subscription = this.subscription;
            // At least two ids are required, since get(1) throws IndexOutOfBoundsException on a
            // shorter list.
            List<String> list = subscription.subscriptionIds;
            query1.i = list.get(0);
            query1.j = "subs";
            queryProductDetailsParamsArr[0] = query1.f();
            f_2 query2 = new f_2(14, null);
            query2.i = list.get(1);
            query2.j = "subs";
            queryProductDetailsParamsArr[1] = query2.f();
            List productList = kotlin.collections.CollectionsKt.listOf(queryProductDetailsParamsArr);
            c1_2 paramsBuilder = new c1_2((androidx.activity.StoreValueCast) null);
            // The list built above always holds two entries, so this check passes on this path.
            if (productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            // All products except play pass ones must share one product type
            HashSet productTypes = new HashSet();
            Iterator it = productList.iterator();
            while (it.hasNext()) {
                o_2 product = (o_2) it.next();
                if (!"play_pass_subs".equals(product.b)) {
                    productTypes.add(product.b);
                }
            }
            // Two "subs" entries leave a set of size 1 and pass; a second type would raise the
            // size to 2 and throw.
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            paramsBuilder.i = v2_2.l(productList);
            p_2 params = new p_2(paramsBuilder);
            j2.b_2 client = subscription.billingClient;
            if (client != null) {
                // The listener in mode 2 is the receiver for this query; its b method saves the
                // offer tokens and hands the details on to the fragment.
                client.Y(params, new SubscriptionPurchaseListener(subscription, 2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
        }
    }

    @Override
    public final void b() {
        Subscription subscription = this.subscription;
        j2.b_2 client = subscription.billingClient;
        if (client != null) {
            // A fresh listener of this class means a successful reconnect runs the whole query
            // from a again.
            client.Z(new ProductDetailsSetupListener(subscription));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
    }
}
