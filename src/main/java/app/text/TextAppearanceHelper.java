/*
 * Keeps a TextPaint in step with a Material TextAppearance, caches one measured text width, and
 * tells a weakly held StatefulCallback when the appearance changes.
 */
package app.text;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

import com.google.android.material.resources.TextAppearance;
import t4.b_2;

public final class TextAppearanceHelper {
    public final b_2 appearanceCallback;
    
    /**
     * Marks measuredWidth as stale. It starts true and is set again whenever a new non-null
     * appearance is applied.
     */
    public boolean dirty;
    public float measuredWidth;
    public final TextPaint textPaint;
    public TextAppearance textAppearance;
    /**
     * Held weakly, so the helper does not keep the callback alive. Each use reads it again and
     * skips the call if it has been collected.
     */
    public WeakReference stateRef;

    public TextAppearanceHelper(StatefulCallback statefulCallback) {
        super();
        this.textPaint = new TextPaint(1);
        this.appearanceCallback = new b_2(1, this);
        this.dirty = true;
        this.stateRef = new WeakReference<StatefulCallback>(null);
        this.stateRef = new WeakReference<StatefulCallback>(statefulCallback);
        
    }

    /**
     * While not dirty, the cached width is returned whatever string is passed; a null string
     * measures as 0.
     */
    public final float measureWidth(String s) {
        if (!this.dirty) {
            return this.measuredWidth;
        }
        float measureText = (s == null) ? (float)0 : this.textPaint.measureText((CharSequence)s, 0, s.length());
        this.measuredWidth = measureText;
        this.dirty = (boolean)(0!=0);
        return measureText;
    }

    public final void setTextAppearance(TextAppearance textAppearance, Context context) {
        StatefulCallback statefulCallBack;
        // Passing the same instance again does nothing. A null appearance skips the paint updates
        // but still notifies the callback.
        if (this.textAppearance != textAppearance) {
            this.textAppearance = textAppearance;
            if (textAppearance != null) {
                textAppearance.updateMeasureState(context, this.textPaint, this.appearanceCallback);
                statefulCallBack = (StatefulCallback)this.stateRef.get();
                if (statefulCallBack != null) {
                    // The callback's drawable state is copied onto the paint before
                    // updateDrawState, so the draw attributes are resolved for that state.
                    this.textPaint.drawableState = statefulCallBack.getState();
                }
                textAppearance.updateDrawState(context, this.textPaint, this.appearanceCallback);
                this.dirty = true;
            }
            statefulCallBack = (StatefulCallback)this.stateRef.get();
            if (statefulCallBack != null) {
                statefulCallBack.invalidate();
                statefulCallBack.onStateChange(statefulCallBack.getState());
            }
        }
    }
}
