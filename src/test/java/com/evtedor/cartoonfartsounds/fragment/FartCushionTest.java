/*
 * Opens the cushion screen through ScreenHost before each test, then checks four things: a tap on
 * the image plays the sound and starts an animation, the image dialog changes the cushion shown,
 * the animation dialog changes what later taps run, and share sends the app message. Animations
 * are compared by identity with the fragment's lazily created instances.
 */
package com.evtedor.cartoonfartsounds.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evtedor.cartoonfartsounds.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FartCushionTest {
    private FartCushion cushion;
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = ScreenHost.open(R.id.nav_fart_cushion);
        cushion = ScreenHost.screen(activity);
    }

    private Animation tap() {
        ImageView image = cushion.binding.fartImageView;
        image.performClick();
        // Playback must already be running when the click returns, so the click handler starts it
        // synchronously.
        assertTrue(cushion.mediaPlayer.isPlaying());
        // getAnimation returns the animation the tap last set on the image view.
        return image.getAnimation();
    }

    @Test
    public void tapPlaysASoundAndRunsTheFadeAnimation() {
        assertSame(cushion.fadeInOutAnimationLazy.getValue(), tap());
    }

    @Test
    public void imageDialogShowsThePickedCushionAndKeepsTheChoice() {
        cushion.binding.selectImageButton.performClick();
        ScreenHost.pick(0, 2);
        // The shadow's creating resource id tells which cushion drawable the image view now shows.
        assertEquals(R.drawable.ic_whoopee_cushion_red,
                shadowOf(cushion.binding.fartImageView.getDrawable()).getCreatedFromResId());
        cushion.binding.selectImageButton.performClick();
        // A second pick from the dialog must replace the first choice, here with the yellow
        // cushion.
        ScreenHost.pick(2, 3);
        assertEquals(R.drawable.ic_whoopee_cushion_yellow,
                shadowOf(cushion.binding.fartImageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void animationDialogPicksTheAnimationATapRuns() {
        cushion.binding.imageAnimationButton.performClick();
        ScreenHost.pick(0, 1);
        // After the first pick a tap runs the secondary animation; the second pick brings back the
        // fade animation.
        assertSame(cushion.secondaryLazy.getValue(), tap());
        cushion.binding.imageAnimationButton.performClick();
        ScreenHost.pick(1, 0);
        assertSame(cushion.fadeInOutAnimationLazy.getValue(), tap());
    }

    @Test
    public void shareSendsTheScreenshotWithTheAppMessage() {
        cushion.binding.shareButton.performClick();
        // Expected text: the app message, a blank line, then the store link over http.
        assertEquals(activity.getString(R.string.share_app_message)
                + "\n\nhttp://play.google.com/store/apps/details?id=com.evtedor.cartoonfartsounds",
                ScreenHost.sharedText(activity));
    }
}
