// Replacement for Material's private font callback of its text drawable helper (the build's
// shortened name): a font that arrives late marks the helper's width dirty and redraws the host.
package t4;

import android.graphics.Typeface;

import app.text.StatefulCallback;
import app.text.TextAppearanceHelper;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class b_2 extends TextAppearanceFontCallback {
    private final int kind;
    private final TextAppearanceHelper helper;

    public b_2(int kind, TextAppearanceHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean synchronous) {
        if (!synchronous) {
            fontChanged();
        }
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        fontChanged();
    }

    private void fontChanged() {
        helper.dirty = true;
        StatefulCallback host = (StatefulCallback) helper.stateRef.get();
        if (host != null) {
            host.invalidate();
        }
    }
}
