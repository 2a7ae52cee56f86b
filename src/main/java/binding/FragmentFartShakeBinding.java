package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

/**
 * View binding of fragment_fart_shake (FartShake): the root and the three views it looks up.
 */
public final class FragmentFartShakeBinding {
    public final View root;
    public final View funnyCharacter;
    public final View sensitivitySlider;
    public final View shakeButton;

    /** layout is the build's number for this binding's layout; nothing reads it. */
    public FragmentFartShakeBinding(ConstraintLayout root, ImageView funnyCharacter, Slider sensitivitySlider, Button shakeButton, int layout) {
        // The views are stored as plain View even though exact types come in, so readers must cast
        // back to ImageView, Slider or Button.
        this.root = root;
        this.funnyCharacter = funnyCharacter;
        this.sensitivitySlider = sensitivitySlider;
        this.shakeButton = shakeButton;
    }
}
