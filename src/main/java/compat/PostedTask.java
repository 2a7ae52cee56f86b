package compat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sound.SubscriptionAdapter;

import com.evtedor.cartoonfartsounds.fragment.Subscription;

import java.util.ArrayList;

/**
 * Runnable posted by the app, told apart by kind; owner is the screen and value what it works on.
 */
public final class PostedTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public PostedTask(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        // Any kind other than 7 does nothing.
        switch (this.kind) {
            case 7: {
                // The products' details arrived: one card each, and the progress indicator goes.
                Subscription subscription = (Subscription) this.owner;
                // The details are appended to productDetailsList, which both the new adapter and
                // AcknowledgeHandler's product lookup read.
                subscription.productDetailsList.addAll((ArrayList) this.value);
                subscription.adapter = new SubscriptionAdapter(subscription.requireContext(), subscription.productDetailsList, subscription);
                ((RecyclerView) subscription.binding.recyclerview).setAdapter(subscription.adapter);
                // GONE also frees the indicator's space, so the list takes its place.
                subscription.binding.loadProducts.setVisibility(View.GONE);
                return;
            }
        }
    }
}
