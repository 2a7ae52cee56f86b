package listeners;

import android.animation.ObjectAnimator;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.view.View;

import com.evtedor.cartoonfartsounds.R;
import com.evtedor.cartoonfartsounds.fragment.FartCushion;
import com.evtedor.cartoonfartsounds.fragment.FartShake;

import app.sound.SubscriptionAdapter;
import app.sound.SubscriptionViewHolder;

import j2.l_2;

/**
 * Click listener shared by several screens, told apart by kind; owner is the screen (or adapter)
 * and target the object the click acts on.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object target;

    /**
     * The types of owner and target depend on kind, and a mismatch throws ClassCastException on
     * click.
     */
    public ViewClickListener(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // Subscription card tap: starts buying the card's product.
                SubscriptionAdapter adapter = (SubscriptionAdapter) this.owner;
                // The holder's current position picks the product, so the choice follows list
                // changes made after binding.
                l_2 productDetails = (l_2) adapter.subscriptions.get(((SubscriptionViewHolder) this.target).getAdapterPosition());
                adapter.owner.launchBillingFlow(productDetails.c);
                return;
            }
            case 2: {
                // Cushion tap: plays the fart sound and runs the selected animation on the image.
                FartCushion cushion = (FartCushion) this.owner;
                // Releasing before create stops any overlapping sound, so mediaPlayer must be
                // non-null on every tap.
                cushion.mediaPlayer.release();
                cushion.mediaPlayer = MediaPlayer.create(cushion.requireContext(), R.raw.fart_common);
                cushion.mediaPlayer.start();
                ((View) this.target).startAnimation(cushion.selectedAnimation);
                return;
            }
            case 3: {
                // Shake button: starts or stops listening to the accelerometer together with the
                // character's shake animation.
                FartShake shake = (FartShake) this.owner;
                ObjectAnimator shakeAnimation = (ObjectAnimator) this.target;
                if (shake.isPlaying()) {
                    shake.getSensorManager().unregisterListener(shake);
                    // Both ends of the animation are 0, so ending it puts the character back at rest.
                    shakeAnimation.end();
                } else {
                    // SENSOR_DELAY_GAME delivers readings faster than the default UI rate.
                    shake.getSensorManager().registerListener(shake, shake.getAccelerometer(), SensorManager.SENSOR_DELAY_GAME);
                    shakeAnimation.start();
                }
                // The toggle comes after the branch, so the branch sees the state from before this
                // click.
                shake.setPlaying(!shake.isPlaying());
                return;
            }
        }
    }
}
