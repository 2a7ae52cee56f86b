/*
 * Holds the subscription screen's views as plain View references. Subscription casts recyclerview
 * to show the product cards and hides loadProducts once the products' details arrive, as
 * PostedTask kind 7 does.
 */
package app.binding;

import android.view.View;

/**
 * View binding of fragment_subscription (a NestedScrollView root), in its constructor's order.
 */
public final class SubscriptionBinding {
    public final View root;
    public final View imageView;
    public final View loadProducts;
    public final View manageSubText;
    public final View recyclerview;
    public final View restoreSubText;
    public final View termsText;
    public final View textView2;
    public final View textView3;

    /**
     * Every argument is a View taken by position, so passing them in another order compiles and
     * fills the wrong fields without error.
     */
    public SubscriptionBinding(View root, View imageView, View loadProducts, View manageSubText, View recyclerview,
            View restoreSubText, View termsText, View textView2, View textView3) {
        this.root = root;
        this.imageView = imageView;
        this.loadProducts = loadProducts;
        this.manageSubText = manageSubText;
        this.recyclerview = recyclerview;
        this.restoreSubText = restoreSubText;
        this.termsText = termsText;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
}
