/*
 * One-shot attach listener: when the view reaches a window it unregisters itself, then asks for
 * window insets to be dispatched again. Detaching does nothing.
 */
package app.text;

import android.view.View;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

public final class RequestInsetsOnAttach implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
