package layouts;

import android.view.View;

/**
 * View binding of fragment_fart_home; kind numbers the layout.
 */
public final class FragmentHomeBinding {
    public final View root;
    public final View recyclerViewHome;
    public final int kind;

    public FragmentHomeBinding(View root, View recyclerViewHome, int kind) {
        this.root = root;
        this.recyclerViewHome = recyclerViewHome;
        // kind is only stored; the binding's views don't depend on it.
        this.kind = kind;
    }
}
