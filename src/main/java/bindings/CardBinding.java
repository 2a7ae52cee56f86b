package bindings;

import android.view.View;

/**
 * View binding of a card layout (a MaterialCardView root and three views, in the order the
 * caller passes them); kind numbers the layout.
 */
public final class CardBinding {
    public final View root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final int kind;

    public CardBinding(View root, View firstView, View secondView, View thirdView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        // kind tells apart the layouts that share this binding, since every view is typed View.
        this.kind = kind;
    }
}
