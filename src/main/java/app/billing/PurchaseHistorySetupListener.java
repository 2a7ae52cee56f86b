/*
 * Restores the subscription after the restore button connects a billing client. On result code 0
 * it builds a "subs" request and passes it to that client with a SubscriptionPurchaseListener in
 * mode 3. That mode falls to the restore branch of the listener's c.
 */
package app.billing;

import com.evtedor.cartoonfartsounds.fragment.Subscription;

import g3.a0_2;

import j2.c_2;
import j2.h_2;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseHistorySetupListener implements c_2 {
    public final e.b_2 billingClient;
    public final Subscription subscription;

    public PurchaseHistorySetupListener(j2.b_2 client, Subscription subscription) {
        this.billingClient = client;
        this.subscription = subscription;
    }

    @Override
    public final void a(h_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.b == 0) {
            a0_2 params = new a0_2();
            params.a = "subs";
            m3.d_2 request = new m3.d_2(params);
            // Mode 3 has no case of its own in SubscriptionPurchaseListener.c, so it takes the
            // default restore branch.
            SubscriptionPurchaseListener listener = new SubscriptionPurchaseListener(this.subscription, 3);
            e.b_2 client = this.billingClient;
            client.B(request, listener);
        }
    }

    /**
     * The method is empty, so unlike ProductDetailsSetupListener this listener never asks the
     * client to connect again.
     */
    @Override
    public final void b() {
    }
}
