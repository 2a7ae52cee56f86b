/*
 * Plain holder of final view references for the timer screen: the scroll root, an image, a
 * countdown text, four buttons and a slider. The constructor stores the views as given and does no
 * lookup or null check, so whatever inflates the layout must pass in each view already found.
 */
package timerbinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.slider.Slider;

/**
 * View binding of fragment_fart_timer: the root and the seven views the timer screen uses.
 */
public final class FartTimerBinding {
    public final NestedScrollView root;
    public final ImageView animationImageView;
    public final TextView countdownTextView;
    public final Button imageAnimationButton;
    public final Button restartButton;
    public final Button shareButton;
    public final Button soundEffectButton;
    public final Slider timerSlider;

    /**
     * The four Button parameters are adjacent, so swapping restart, share or another button
     * compiles without error and only misbehaves at run time.
     */
    public FartTimerBinding(NestedScrollView root, ImageView animationImageView, TextView countdownTextView,
            Button imageAnimationButton, Button restartButton, Button shareButton, Button soundEffectButton,
            Slider timerSlider) {
        this.root = root;
        this.animationImageView = animationImageView;
        this.countdownTextView = countdownTextView;
        this.imageAnimationButton = imageAnimationButton;
        this.restartButton = restartButton;
        this.shareButton = shareButton;
        this.soundEffectButton = soundEffectButton;
        this.timerSlider = timerSlider;
    }
}
