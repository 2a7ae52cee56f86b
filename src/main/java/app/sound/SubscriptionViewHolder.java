/*
 * Holds one subscription card. At construction it gives the card's root a ViewClickListener built
 * from the adapter, the value 1 and this holder, so the same listener stays through every rebind.
 */
package app.sound;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import bindings.CardBinding;

import androidx.recyclerview.widget.RecyclerView;

import listeners.ViewClickListener;

public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;
    public static final int viewType = 0;

    public SubscriptionViewHolder(SubscriptionAdapter subscriptionAdapter,  CardBinding cardBinding) {
        super((MaterialCardView) cardBinding.root);
        this.binding = cardBinding;
        ((View)cardBinding.root).setOnClickListener(new ViewClickListener(subscriptionAdapter, 1, this));
    }
}
