package app.text;

import android.view.View;

import java.util.WeakHashMap;

import l0.h0_2;
import l0.u0_2;

/**
 * One-shot listener: it removes itself on first attach, so the call below runs once per
 * registration.
 */
public final class RequestInsetsOnAttach implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap viewMap = u0_2.a;
        h0_2.c(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
