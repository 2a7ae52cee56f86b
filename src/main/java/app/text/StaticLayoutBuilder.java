/*
 * Builds a StaticLayout from settings held in public fields. On API 23 and later it uses
 * StaticLayout.Builder; on older platforms it uses a non-public 13-argument StaticLayout
 * constructor, looked up once by reflection. Callers set text, paint and width through the
 * constructor, may adjust the other fields, then call build. The reflective constructor and its
 * text direction are static, so the first fallback build fixes them for every instance.
 */
package app.text;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.lang.reflect.Constructor;

public final class StaticLayoutBuilder {

    /**
     * Evaluated once at class load: 1 on API 23 and later, 0 below. It reaches the builder only
     * for multi-line layouts.
     */
    public static final int defaultHyphenation = Build.VERSION.SDK_INT >= 23 ? 1 : 0;
    public static boolean reflectionReady;
    public Layout.Alignment alignment;
    public final TextPaint paint;
    public boolean rtl;
    /**
     * Cached reflective constructor shared by all instances; reflectionReady guards the one-time
     * lookup.
     */
    public static Constructor constructor;
    public boolean includePad;
    public int hyphenation;
    public final int width;
    public static TextDirectionHeuristic textDirection;
    public CharSequence text;
    public int end;
    public TextUtils.TruncateAt ellipsize;
    public int maxLines;
    public float spacingAdd;
    public float spacingMult;

    /**
     * Reads text.length() immediately, so text must not be null here, even though build tolerates
     * the field being set to null later.
     */
    public StaticLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0.0f;
        this.spacingMult = 1.0f;
        this.hyphenation = defaultHyphenation;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() throws LayoutException {
        if (this.text == null) {
            this.text = "";
        }

        // Negative widths are clamped to 0, so both paths get a valid width.
        int max = Math.max(0, this.width);
        CharSequence text = this.text;
        TextPaint textPaint = this.paint;
        
        // A single-line layout is ellipsized up front by TextUtils to fit the width, which may
        // shorten the text.
        if (this.maxLines == 1) {
            text = TextUtils.ellipsize(text, textPaint, max, this.ellipsize);
        }
        // end is clamped to the possibly shorter text. For example, end 20 with an ellipsized
        // length of 12 becomes 12, keeping the range inside the text.
        this.end = Math.min(text.length(), end);

        if (Build.VERSION.SDK_INT >= 23) {
            // This overwrites the alignment field, so a later build on the same instance keeps
            // ALIGN_OPPOSITE even if rtl is cleared.
            if (this.rtl && this.maxLines == 1) {
                this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, this.end, textPaint, max);
            builder.setAlignment(this.alignment);
            builder.setIncludePad(this.includePad);
            builder.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
            if (this.ellipsize != null) {
                builder.setEllipsize(this.ellipsize);
            }
            builder.setMaxLines(this.maxLines);
            float f = this.spacingAdd;
            // Line spacing is set only when it differs from the defaults of 0 added and 1
            // multiplied.
            if (f != 0.0f || spacingMult != 1.0f) {
                builder.setLineSpacing(f, spacingMult);
            }
            if (this.maxLines > 1) {
                builder.setHyphenationFrequency(this.hyphenation);
            }
            return builder.build();
        }
        // Older platforms: fall back to the hidden StaticLayout constructor via reflection
        if (!reflectionReady) {
            try {

                textDirection = this.rtl && Build.VERSION.SDK_INT >= 23 ? TextDirectionHeuristics.RTL
                                : TextDirectionHeuristics.LTR;

                    Class<StaticLayout> clazz = StaticLayout.class;
                    // The parameter types must match the non-public constructor exactly. If none
                    // matches, getDeclaredConstructor throws, and the failure is rethrown as
                    // LayoutException.
                    Class<?>[] parameterTypes = new Class[13];
                    parameterTypes[0] = CharSequence.class;
                    Class<?> intType = Integer.TYPE;
                    parameterTypes[1] = intType;
                    parameterTypes[2] = intType;
                    parameterTypes[3] = TextPaint.class;
                    parameterTypes[4] = intType;
                    parameterTypes[5] = Layout.Alignment.class;
                    parameterTypes[6] = TextDirectionHeuristic.class;
                    parameterTypes[7] = Float.TYPE;
                    parameterTypes[8] = Float.TYPE;
                    parameterTypes[9] = Boolean.TYPE;
                    parameterTypes[10] = TextUtils.TruncateAt.class;
                    parameterTypes[11] = intType;
                    parameterTypes[12] = intType;

                    Constructor<StaticLayout> declaredConstructor = clazz.getDeclaredConstructor(parameterTypes);
                    constructor = declaredConstructor;
                    // setAccessible is required because the constructor is not public.
                    // reflectionReady is set only after every step succeeds, so a failed lookup is
                    // tried again on the next build.
                    declaredConstructor.setAccessible(true);
                    reflectionReady = true;
            } catch (Exception e) {
                throw new LayoutException(e);
            }
        }
        try {
            // Arguments follow the parameter order above. Spacing is passed as 1.0 and 0.0 and
            // ellipsize as null, so on this path those fields have no effect, while max also
            // serves as the ellipsized width.
            return ((Constructor<StaticLayout>) constructor).newInstance(
                    text,     // CharSequence
                    0,        // int start
                    this.end, // int end
                    textPaint,    // TextPaint
                    max,      // int width
                    this.alignment, // Alignment
                    textDirection,  // TextDirectionHeuristic
                    1.0f,     // float line spacing multiply
                    0.0f,     // float line spacing add
                    this.includePad, // boolean includepad
                    null,     // TextUtils.TruncateAt ellipsize
                    max,      // int ellipsized width
                    this.maxLines // int maxlines
            );
        } catch (Exception e2) {
            throw new LayoutException(e2);
        }
    }

    
}
