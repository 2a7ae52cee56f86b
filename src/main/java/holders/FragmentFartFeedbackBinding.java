package holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_fart_feedback (FartFeedback): the root and the three views it looks up.
 */
public final class FragmentFartFeedbackBinding {
    /**
     * The fields are typed View. ItemClickListener casts etFeedback back to TextInputEditText,
     * which holds because the constructor only accepts that type.
     */
    public final View root;
    public final View btnSubmit;
    public final View etFeedback;
    public final View imageView;

    /** layout is the build's number for this binding's layout; nothing reads it. */
    public FragmentFartFeedbackBinding(NestedScrollView root, Button btnSubmit, TextInputEditText etFeedback, ImageView imageView, int layout) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.etFeedback = etFeedback;
        this.imageView = imageView;
    }
}
