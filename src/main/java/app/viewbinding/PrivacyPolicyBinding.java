package app.viewbinding;

import android.view.View;

/**
 * View binding of layout privacy_policy: its root and the WebView inside it.
 */
public final class PrivacyPolicyBinding {
    public final View root;
    public final View child;
    public final int kind;

    /**
     * child is typed View, so callers cast it to WebView.
     */
    public PrivacyPolicyBinding(View root, View child, int kind) {
        this.root = root;
        this.child = child;
        this.kind = kind;
    }
}
