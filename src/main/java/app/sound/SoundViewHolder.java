package app.sound;

import androidx.activity.result.d_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a sound row; the root view comes from the binding.
 */
public final class SoundViewHolder extends RecyclerView.ViewHolder {
    public final d_2 binding;

    public SoundViewHolder(d_2 soundBinding) {
        super((ConstraintLayout) soundBinding.i);
        this.binding = soundBinding;
    }
}
