/*
 * Holds the root layout and eight child views of one fragment layout, all set once in the
 * constructor. The constructor takes each view at its concrete type, such as Button, Spinner or
 * RadioGroup, but stores it as a plain View. Callers therefore cast a field back before using
 * type-specific methods.
 */
package views;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_fart_friend (FartFriend): the root and the eight views it looks up.
 */
public final class FragmentFartFriendBinding {
    public final View root;
    public final View buttonShare;
    public final View editTextFartText;
    public final View radioButtonImage;
    public final View radioButtonSound;
    public final View radioGroupShareOption;
    public final View spinnerImages;
    public final View spinnerSounds;
    public final View textInputLayout;

    /**
     * After root, the arguments run in alphabetical order of the field names. Each is stored
     * unchecked, so a null argument leaves a null field.
     */
    public FragmentFartFriendBinding(ConstraintLayout root, Button buttonShare, TextInputEditText editTextFartText, RadioButton radioButtonImage, RadioButton radioButtonSound, RadioGroup radioGroupShareOption, Spinner spinnerImages, Spinner spinnerSounds, TextInputLayout textInputLayout) {
        this.root = root;
        this.buttonShare = buttonShare;
        this.editTextFartText = editTextFartText;
        this.radioButtonImage = radioButtonImage;
        this.radioButtonSound = radioButtonSound;
        this.radioGroupShareOption = radioGroupShareOption;
        this.spinnerImages = spinnerImages;
        this.spinnerSounds = spinnerSounds;
        this.textInputLayout = textInputLayout;
    }
}
