/*
 * Keeps a bottom sheet's top padding equal to how far the sheet reaches into the top system inset.
 * The padding is recomputed on every state change and every slide frame, so it shrinks as the
 * sheet moves down.
 */
package sheet;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Pads a sheet's top by the part of the status bar inset that the sheet reaches into. */
public final class InsetsCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final View sheet;
    private final WindowInsetsCompat insets;

    public InsetsCallback(View sheet, WindowInsetsCompat insets) {
        this.sheet = sheet;
        this.insets = insets;
    }

    /**
     * Pads the stored sheet once, before any callback fires. A null sheet is skipped.
     */
    public void applyToWindow(Window window) {
        if (sheet != null) {
            pad(sheet);
        }
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        pad(bottomSheet);
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        pad(bottomSheet);
    }

    private void pad(View bottomSheet) {
        // Null insets count as a zero inset, which makes the padding zero.
        int top = insets == null ? 0 : insets.getSystemWindowInsetTop();
        // With a top inset of 24 px and the sheet's top at 10, the padding becomes 14. Once the
        // top reaches 24 or lower, max clamps the padding to 0.
        bottomSheet.setPadding(bottomSheet.getPaddingLeft(), Math.max(0, top - bottomSheet.getTop()),
                bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
    }
}
