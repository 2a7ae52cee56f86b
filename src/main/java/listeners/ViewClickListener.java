package listeners;

import android.animation.ObjectAnimator;
import android.hardware.SensorManager;
import android.view.View;

import com.evtedor.cartoonfartsounds.fragment.FartShake;

/**
 * The app's numbered click listener: kind 3 is FartShake's shake button, which starts or stops
 * listening to the accelerometer together with the character's shake animation.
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
            case 3: {
                FartShake shake = (FartShake) this.owner;
                ObjectAnimator shakeAnimation = (ObjectAnimator) this.target;
                if (shake.isPlaying()) {
                    shake.getSensorManager().unregisterListener(shake);
                    // Both ends of the animation are 0, so ending it puts the character back at rest.
                    shakeAnimation.end();
                } else {
                    shake.getSensorManager().registerListener(shake, shake.getAccelerometer(), SensorManager.SENSOR_DELAY_GAME);
                    shakeAnimation.start();
                }
                shake.setPlaying(!shake.isPlaying());
                return;
            }
        }
    }
}
