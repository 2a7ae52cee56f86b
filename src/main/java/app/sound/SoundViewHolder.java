/*
 * Wraps a sound row: the value in the binding's field i, cast to ConstraintLayout, becomes the
 * item view, and the binding is kept for onBindViewHolder.
 */
package app.sound;

import androidx.activity.result.MergedHolder;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class SoundViewHolder extends RecyclerView.ViewHolder {
    public final MergedHolder binding;

    public SoundViewHolder(MergedHolder soundBinding) {
        super((ConstraintLayout) soundBinding.i);
        this.binding = soundBinding;
    }
}
