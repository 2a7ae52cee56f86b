/*
 * Checks three text helpers under Robolectric: how StaticLayoutBuilder ellipsizes a right-to-left
 * line, how TextAppearanceHelper caches width and applies an appearance, and that
 * RequestInsetsOnAttach requests insets only once.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.resources.TextAppearance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextHelpersTest {

    @Test
    public void staticLayoutBuilderEllipsizesOneRtlLineToTheWidth() throws LayoutException {
        String text = "a long line of text that cannot fit the narrow width";
        // A width of 40 with the default paint cannot hold the whole sentence on one line, so the
        // builder has to truncate it.
        StaticLayoutBuilder builder = new StaticLayoutBuilder(text, new TextPaint(), 40);
        builder.maxLines = 1;
        builder.ellipsize = TextUtils.TruncateAt.END;
        builder.rtl = true;

        StaticLayout layout = builder.build();

        assertEquals(1, layout.getLineCount());
        // An end below the text length shows that the builder shortened the range it laid out.
        assertTrue(builder.end < text.length());
        // With rtl set, the layout's alignment is expected to be ALIGN_OPPOSITE.
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, layout.getAlignment());
    }

    @Test
    public void textAppearanceHelperCachesWidthAndAppliesAppearance() {
        Context context = RuntimeEnvironment.getApplication();
        // calls[0] counts onStateChange calls and calls[1] counts invalidate calls.
        int[] calls = new int[2];
        StatefulCallback host = new StatefulCallback() {
            public int[] getState() {
                return new int[0];
            }

            public boolean onStateChange(int[] state) {
                calls[0]++;
                return false;
            }

            public void invalidate() {
                calls[1]++;
            }
        };
        TextAppearanceHelper helper = new TextAppearanceHelper(host);

        float first = helper.measureWidth("abc");
        // The three-letter string and the much longer one give equal widths. This shows the width
        // from the first call is returned again instead of the new text being measured.
        assertEquals(first, helper.measureWidth("a much longer string"), 0f);

        TextAppearance appearance = new TextAppearance(context, android.R.style.TextAppearance_Large);
        // Applying an appearance is expected to set dirty, copy the appearance's text size into
        // textPaint, and notify the host once through onStateChange and once through invalidate.
        helper.setTextAppearance(appearance, context);

        assertTrue(helper.dirty);
        assertEquals(appearance.getTextSize(), helper.textPaint.getTextSize(), 0f);
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
    }

    @Test
    public void requestInsetsOnAttachRunsOnceOnFirstAttach() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] requests = new int[1];
        // requestApplyInsets is overridden to count calls rather than ask the framework for
        // insets.
        View view = new View(activity) {
            @Override
            public void requestApplyInsets() {
                requests[0]++;
            }
        };
        // The listener is added before the view is attached, so it sees the first attach.
        view.addOnAttachStateChangeListener(new RequestInsetsOnAttach());
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);

        // Attach, detach and attach again. Only one request is expected, so the listener acts on
        // the first attach and not on later ones.
        root.addView(view);
        root.removeView(view);
        root.addView(view);

        assertEquals(1, requests[0]);
    }
}
