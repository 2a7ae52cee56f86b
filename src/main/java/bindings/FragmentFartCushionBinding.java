/*
 * Gives typed access to the fart cushion screen's scrolling root, its image view and three
 * buttons; each field is set once by the constructor.
 */
package bindings;

import android.widget.Button;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

/**
 * View binding of fragment_fart_cushion: the root, the cushion image and the three buttons.
 */
public final class FragmentFartCushionBinding {
    public final NestedScrollView root;
    public final ImageView fartImageView;
    public final Button imageAnimationButton;
    public final Button selectImageButton;
    public final Button shareButton;

    /**
     * All three buttons share one type, so swapped arguments still compile but bind the wrong
     * button.
     */
    public FragmentFartCushionBinding(NestedScrollView root, ImageView fartImageView, Button imageAnimationButton,
            Button selectImageButton, Button shareButton) {
        this.root = root;
        this.fartImageView = fartImageView;
        this.imageAnimationButton = imageAnimationButton;
        this.selectImageButton = selectImageButton;
        this.shareButton = shareButton;
    }
}
