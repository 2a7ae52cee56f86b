/*
 * Drives a one-second countdown for a FartTimer fragment and plays the payoff when it ends. Each
 * tick writes the remaining whole seconds into the binding's countdown text. On finish it stops
 * the fragment's animation, starts its media player and replaces the countdown with the selected
 * sound's name. Everything is read from the fragment at call time, so its animation, player and
 * binding must be assigned before the timer starts.
 */
package app.billing;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.evtedor.cartoonfartsounds.R;
import com.evtedor.cartoonfartsounds.fragment.FartTimer;

import kotlin.jvm.internal.Intrinsics;

import timerbinding.FartTimerBinding;

public final class FartCountdownTimer extends CountDownTimer {
    public final FartTimer timer;

    public FartCountdownTimer(long millisInFuture, FartTimer fartTimer) {
        // The 1000 ms interval makes onTick fire about once per second.
        super(millisInFuture, 1000L);
        this.timer = fartTimer;
    }

    @Override
    public final void onFinish() {
        FartTimer fartTimer = this.timer;
        AnimationDrawable animationDrawable = fartTimer.animationDrawable;
        // A null field here means the property was never assigned, and the check throws instead of
        // continuing.
        if (animationDrawable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bombAnimation");
            throw null;
        }
        animationDrawable.stop();
        MediaPlayer mediaPlayer = fartTimer.mediaPlayer;
        if (mediaPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("soundEffect");
            throw null;
        }
        mediaPlayer.start();
        // The selected index must fall inside the sound_names array, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        String soundName = fartTimer.getResources().getStringArray(R.array.sound_names)[fartTimer.selectedSoundIndex];
        FartTimerBinding binding = fartTimer.binding;
        if (binding != null) {
            ((TextView) binding.countdownTextView).setText(soundName);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long millisPerSecond = 1000;
        // Integer division truncates, so 4999 ms shows "4" and any final tick under a second shows
        // "0".
        String seconds = String.valueOf(millisUntilFinished / millisPerSecond);
        FartTimerBinding binding = timer.binding;
        if (binding != null) {
            ((TextView) binding.countdownTextView).setText(seconds);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
