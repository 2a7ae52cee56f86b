package com.evtedor.cartoonfartsounds;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.core.content.FileProvider;

import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

/**
 * What a phone gives the app that Robolectric lacks: audio decoding for its sounds and an
 * accelerometer. Also empties FileProvider's static path cache, as each test gets a new data folder.
 */
public final class Phone {
    private Phone() {
    }

    public static void setUp() {
        // Every data source reports 300 ms of audio with no preparation delay. Without a
        // MediaInfo, the shadow MediaPlayer rejects the data source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // The shadow SensorManager starts with no sensors, so the accelerometer has to be added
        // before any screen asks for it.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }
}
