package listeners;

import android.view.ViewTreeObserver;

import com.evtedor.cartoonfartsounds.activity.MainActivity;

/**
 * Keeps the content clear of the banner once the first layout pass has measured it; kind 1 for a
 * shown banner, 0 for a hidden one (the margin is then 0). It then stops listening: the margin
 * change lays the screen out again, and listening on would repeat that every frame.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;
    public final int kind;

    public GlobalLayoutListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        // kind is not read here, so both kinds do the same work.
        this.activity.adjustBottomMargin();
        // Removing itself inside the callback means each registration runs at most once.
        this.activity.mAdView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
