/*
 * Opens the shake screen and checks four things: the shake button toggles accelerometer listening
 * together with the character animation, only a strong reading plays the sound, leaving the screen
 * unregisters the listener, and the slider sets the threshold. read builds a synthetic
 * accelerometer event and passes it to every listener registered with the shadow sensor manager.
 */
package com.evtedor.cartoonfartsounds.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evtedor.cartoonfartsounds.R;

import listeners.ViewClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class FartShakeTest {
    private FartShake shake;
    private ShadowSensorManager sensors;

    @Before
    public void showScreen() {
        AppCompatActivity activity = ScreenHost.open(R.id.nav_fart_shake);
        sensors = shadowOf(activity.getSystemService(SensorManager.class));
        shake = ScreenHost.screen(activity);
    }

    private void read(float x, float y, float z) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(shake.getAccelerometer(), new float[] {x, y, z}).build());
    }

    @Test
    public void shakeButtonStartsAndStopsListeningAndTheAnimation() {
        View button = shake.requireView().findViewById(R.id.shakeButton);
        // The character's shake animation, as the fragment handed it to the button.
        ObjectAnimator animation = (ObjectAnimator) ((ViewClickListener) shadowOf(button).getOnClickListener()).target;
        button.performClick();
        assertTrue(shake.isPlaying());
        assertTrue(sensors.hasListener(shake, shake.getAccelerometer()));
        assertTrue(animation.isRunning());

        button.performClick();
        assertFalse(shake.isPlaying());
        assertFalse(sensors.hasListener(shake));
        assertFalse(animation.isRunning());
        // Stopping also puts the character back at a horizontal offset of 0.
        assertEquals(0f, shake.requireView().findViewById(R.id.funnyCharacter).getTranslationX(), 0f);
    }

    @Test
    public void onlyAReadingAboveTheThresholdPlaysTheSound() {
        shake.requireView().findViewById(R.id.shakeButton).performClick();
        // The two readings differ in length, 12 for (0, 0, 12) and sqrt(9 + 16 + 144) = 13 for (3,
        // 4, 12), around the default threshold of 12 that sliderSetsTheThreshold checks.
        read(0f, 0f, 12f);
        assertFalse(shake.getMediaPlayer().isPlaying());
        read(3f, 4f, 12f);
        assertTrue(shake.getMediaPlayer().isPlaying());
    }

    @Test
    public void leavingTheScreenWhileListeningStopsListening() {
        shake.requireView().findViewById(R.id.shakeButton).performClick();
        // Leaves the screen while listening is still on.
        androidx.navigation.Navigation.findNavController(shake.requireView()).popBackStack();
        // Lets navigation finish, so the fragment's view teardown has run.
        ScreenHost.idle();
        assertFalse(sensors.hasListener(shake));
    }

    @Test
    public void sliderSetsTheThreshold() {
        View slider = shake.requireView().findViewById(R.id.sensitivitySlider);
        assertEquals(12f, shake.getShakeThreshold(), 0f);
        long now = SystemClock.uptimeMillis();
        // Touching at the slider's full width is its right end, which must give the top threshold
        // of 30.
        float right = slider.getWidth();
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; a down and
        // an up at the same point act as a tap.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, right, 10f, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, right, 10f, 0));
        assertEquals(30f, shake.getShakeThreshold(), 0f);
    }
}
