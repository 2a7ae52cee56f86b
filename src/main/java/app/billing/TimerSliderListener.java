/*
 * Restarts the timer screen's countdown whenever the slider moves. The slider position picks a
 * duration in seconds from timerValues, any running countdown is cancelled, and the bomb animation
 * is started. A new FartCountdownTimer is then created, stored and started.
 */
package app.billing;

import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.slider.Slider;
import com.evtedor.cartoonfartsounds.fragment.FartTimer;

public final class TimerSliderListener implements Slider.OnChangeListener {
    public final FartTimer timer;

    public TimerSliderListener(FartTimer fartTimer) {
        this.timer = fartTimer;
    }

    public final void onValueChange(Slider obj, float value, boolean fromUser) {
        Slider slider = (Slider) obj;
        int i = FartTimer.timerLoaded;
        FartTimer fartTimer = this.timer;
        Intrinsics.checkNotNullParameter(fartTimer, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        // The slider value is an index, not a number of seconds: 2.0 reads timerValues[2], and the
        // int cast truncates fractions, so the slider's range must stay within the array.
        int intValue = fartTimer.timerValues[(int) value].intValue();
        CountDownTimer countDownTimer = fartTimer.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        AnimationDrawable bombAnimation = fartTimer.animationDrawable;
        if (bombAnimation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bombAnimation");
            throw null;
        }
        bombAnimation.start();
        // Seconds become milliseconds in long arithmetic; for example, 10 gives 10000.
        FartCountdownTimer fartCountdownTimer = new FartCountdownTimer(intValue * 1000L, fartTimer);
        fartTimer.countDownTimer = fartCountdownTimer;
        fartCountdownTimer.start();
    }
}
