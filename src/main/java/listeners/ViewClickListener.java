package listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.evtedor.cartoonfartsounds.R;
import com.evtedor.cartoonfartsounds.fragment.FartCushion;

/**
 * Click listener shared by several screens, told apart by kind; owner is the screen (or adapter)
 * and target the object the click acts on.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object target;

    public ViewClickListener(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                // Cushion tap: plays the fart sound and runs the selected animation on the image.
                FartCushion cushion = (FartCushion) this.owner;
                cushion.mediaPlayer.release();
                cushion.mediaPlayer = MediaPlayer.create(cushion.requireContext(), R.raw.fart_common);
                cushion.mediaPlayer.start();
                ((View) this.target).startAnimation(cushion.selectedAnimation);
                return;
            }
        }
    }
}
