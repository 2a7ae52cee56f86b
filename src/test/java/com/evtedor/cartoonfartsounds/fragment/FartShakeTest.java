package com.evtedor.cartoonfartsounds.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.hardware.Sensor;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FartShakeTest {
    private FartShake shake;
    private ShadowSensorManager sensors;

    @Before
    public void showScreen() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.Theme_App);
        AppCompatActivity activity = host.setup().get();
        // The device's accelerometer, as a phone has one.
        sensors = shadowOf(activity.getSystemService(SensorManager.class));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shake = new FartShake();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shake).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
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
        assertEquals(0f, shake.requireView().findViewById(R.id.funnyCharacter).getTranslationX(), 0f);
    }

    @Test
    public void onlyAReadingAboveTheThresholdPlaysTheSound() {
        shake.requireView().findViewById(R.id.shakeButton).performClick();
        read(0f, 0f, 12f);
        assertFalse(shake.getMediaPlayer().isPlaying());
        read(3f, 4f, 12f);
        assertTrue(shake.getMediaPlayer().isPlaying());
    }

    @Test
    public void leavingTheScreenWhileListeningStopsListening() {
        shake.requireView().findViewById(R.id.shakeButton).performClick();
        shake.getParentFragmentManager().beginTransaction().remove(shake).commitNow();
        assertFalse(sensors.hasListener(shake));
    }

    @Test
    public void sliderSetsTheThreshold() {
        View slider = shake.requireView().findViewById(R.id.sensitivitySlider);
        assertEquals(12f, shake.getShakeThreshold(), 0f);
        long now = SystemClock.uptimeMillis();
        float right = slider.getWidth();
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, right, 10f, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, right, 10f, 0));
        assertEquals(30f, shake.getShakeThreshold(), 0f);
    }
}
