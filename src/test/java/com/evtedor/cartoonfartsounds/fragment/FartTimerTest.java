/*
 * Robolectric tests that drive the timer screen through its slider, buttons and single-choice
 * dialogs, moving the main looper's clock forward so the countdown runs without real waiting.
 * setUp gives each test a fresh activity already showing the timer destination and keeps the shown
 * fragment, so tests read its binding, animation, player and timer fields directly. advance idles
 * the looper for whole seconds, running every countdown tick due in that time, and countdownText
 * reads the label those ticks write. While counting, the label shows the remaining seconds; once
 * the sound starts, it shows the chosen sound's name.
 */
package com.evtedor.cartoonfartsounds.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.evtedor.cartoonfartsounds.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class FartTimerTest {
    private FartTimer timer;
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // open navigates and idles before it returns, so screen finds the timer fragment already
        // shown.
        activity = ScreenHost.open(R.id.nav_fart_timer);
        timer = ScreenHost.screen(activity);
    }

    private void advance(int seconds) {
        // Idling for a duration runs each posted message whose time falls inside it, so advance(5)
        // on a 30 s countdown leaves 25 showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private String countdownText() {
        return timer.binding.countdownTextView.getText().toString();
    }

    @Test
    public void sliderStartsCountdownThatEndsWithTheSound() {
        timer.binding.timerSlider.setValue(1f); // timerValues[1] = 30 s
        assertTrue(timer.animationDrawable.isRunning());
        advance(5);
        assertEquals("25", countdownText());
        // 5 + 25 reaches the 30 s end, so the animation stops, the selected sound plays, and its
        // name replaces the digits.
        advance(25);
        assertFalse(timer.animationDrawable.isRunning());
        assertTrue(timer.mediaPlayer.isPlaying());
        assertEquals("Bean Fart", countdownText());
    }

    @Test
    public void soundDialogSwitchesTheCountdownSound() {
        timer.binding.soundEffectButton.performClick();
        // Asserts that row 0 was checked before picking row 2, then restarts so the new countdown
        // ends with the new sound.
        ScreenHost.pick(0, 2);
        assertEquals(2, timer.selectedSoundIndex);
        timer.binding.restartButton.performClick();
        // Restart runs the first timer value of 10 s (the restart test sees 8 left after 2 s), so
        // 10 s is enough to finish.
        advance(10);
        assertTrue(timer.mediaPlayer.isPlaying());
        assertEquals("Long Fart", countdownText());
    }

    @Test
    public void animationDialogShowsAndStartsTheChosenAnimation() {
        timer.binding.imageAnimationButton.performClick();
        ScreenHost.pick(0, 3);
        AnimationDrawable shown = (AnimationDrawable) timer.binding.animationImageView.getBackground();
        assertSame(timer.animationDrawable, shown);
        assertTrue(shown.isRunning());
        assertEquals(R.drawable.animation_timer_frame1, shadowOf(shown.getFrame(0)).getCreatedFromResId());
    }

    @Test
    public void restartCancelsAndRunsTheFirstTimerValue() {
        timer.binding.timerSlider.setValue(2f); // 60 s
        // Kept so the test can prove that restart makes a new timer instead of reusing the old
        // one.
        Object first = timer.countDownTimer;
        advance(5);
        timer.binding.restartButton.performClick();
        assertNotSame(first, timer.countDownTimer);
        advance(2);
        // The 10 s first value minus 2 s gives 8; the 5 s already spent on the 60 s timer does not
        // carry over.
        assertEquals("8", countdownText());
        // 2 + 9 = 11 s passes the 10 s end, so the label switches to the sound name.
        advance(9);
        assertEquals("Bean Fart", countdownText());
    }

    @Test
    public void shareSendsTheScreenshotWithTheMessage() {
        timer.binding.shareButton.performClick();
        assertEquals(activity.getString(R.string.share_message)
                + "\n\nhttp://play.google.com/store/apps/details?id=com.evtedor.cartoonfartsounds",
                ScreenHost.sharedText(activity));
    }

    @Test
    public void playerIsReleasedWhenTheViewIsRecreatedAndWhenTheScreenCloses() {
        MediaPlayer first = timer.mediaPlayer;
        NavController nav = Navigation.findNavController(timer.requireView());
        // Navigating away destroys this screen's view and popping back recreates it, which must
        // leave the first player released (END).
        nav.navigate(R.id.nav_fart_cushion);
        ScreenHost.idle();
        nav.popBackStack();
        ScreenHost.idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        MediaPlayer second = timer.mediaPlayer;
        // The second pop leaves the screen entirely, which must release the player made for the
        // recreated view as well.
        nav.popBackStack();
        ScreenHost.idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }
}
