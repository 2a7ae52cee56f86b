/*
 * Holds one home card: it wraps the binding's card root as the item view and keeps the owning
 * adapter, which the click listener reads later.
 */
package app.sound;

import com.google.android.material.card.MaterialCardView;

import bindings.CardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class HomeViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;
    public final MainAdapter adapter;

    public HomeViewHolder(MainAdapter mainAdapter, CardBinding cardBinding) {
        super((MaterialCardView) cardBinding.root);
        this.adapter = mainAdapter;
        this.binding = cardBinding;
    }
}
