package app.billing;

import com.evtedor.cartoonfartsounds.fragment.FartShake;
import com.google.android.material.slider.Slider;

/**
 * The sensitivity slider's touch listener: the value the slider is let go at becomes the shake
 * threshold.
 */
public final class FartShakeHolder implements Slider.OnSliderTouchListener {
    public final FartShake shake;

    public FartShakeHolder(FartShake shake) {
        this.shake = shake;
    }

    @Override
    public final void onStartTrackingTouch(Slider slider) {
    }

    @Override
    public final void onStopTrackingTouch(Slider slider) {
        this.shake.setShakeThreshold(slider.getValue());
    }
}
