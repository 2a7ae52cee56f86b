/*
 * Plays a sound when the device is shaken hard enough, and wobbles a character image when a button
 * is tapped. onCreateView checks that three required child views exist and builds the binding. It
 * then gets the accelerometer, creates the sound player, sets the slider to shakeThreshold and
 * attaches the slider and button listeners. onSensorChanged compares each reading's magnitude with
 * shakeThreshold and starts the player when it is exceeded. The player and sensor subscription set
 * up here are torn down in onDestroy.
 */
package com.evtedor.cartoonfartsounds.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import binding.FragmentFartShakeBinding
import app.billing.FartShakeHolder
import com.google.android.material.slider.Slider
import com.evtedor.cartoonfartsounds.R
import listeners.ViewClickListener
import views.ViewLookup
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Acts as its own SensorEventListener, so passing this to the sensor manager routes readings to
 * onSensorChanged and onAccuracyChanged.
 */
class FartShake : Fragment(), SensorEventListener {

    lateinit var binding: FragmentFartShakeBinding
    lateinit var sensorManager: SensorManager
    lateinit var accelerometer: Sensor
    lateinit var mediaPlayer: MediaPlayer
    lateinit var sensitivitySlider: Slider

    /**
     * Limit on the reading's magnitude in accelerometer units (m/s², gravity included). A resting
     * device reads about 9.8, so the default 12 needs extra motion.
     */
    var shakeThreshold = 12f

    val soundEffects = arrayOf(
        R.raw.fart_bean,
        R.raw.fart_common,
        R.raw.fart_long,
        R.raw.fart_quick,
        R.raw.fart_rigid,
        R.raw.fart_wet
    )

    var isPlaying = false

    companion object {

        const val sensorLoaded = 0

    }

    /**
     * Frees the player and stops sensor callbacks, so no later reading calls start() on a released
     * player.
     */
    override fun onDestroy() {
        mediaPlayer.release()
        sensorManager.unregisterListener(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_fart_shake, container, false)

        // Id of the required child view being looked up, reported if it is missing
        var missingId = R.id.funnyCharacter
        // Each lookup runs only if the previous one succeeded. A null result drops to the throw
        // below with missingId still naming that view; for example, a missing slider reports the
        // sensitivitySlider resource name.
        val funnyCharacter = ViewLookup.findChildViewById(view, R.id.funnyCharacter) as ImageView?
        if (funnyCharacter != null) {
            missingId = R.id.sensitivitySlider
            val slider = ViewLookup.findChildViewById(view, R.id.sensitivitySlider) as Slider?
            if (slider != null) {
                missingId = R.id.shakeButton
                val button = ViewLookup.findChildViewById(view, R.id.shakeButton) as Button?
                if (button != null) {
                    binding = FragmentFartShakeBinding(view as ConstraintLayout, funnyCharacter, slider, button, 15)

                    sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
                    // The !! makes view creation throw NullPointerException on a device with no
                    // accelerometer.
                    accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!
                    // A recreated view releases the player the earlier view created.
                    if (::mediaPlayer.isInitialized) mediaPlayer.release()
                    mediaPlayer = MediaPlayer.create(requireContext(), R.raw.audio01)
                    sensitivitySlider = binding.sensitivitySlider as Slider
                    // The slider starts at the value that onSensorChanged compares against.
                    sensitivitySlider.value = shakeThreshold
                    // The touch listener is given the fragment itself, the object that owns
                    // shakeThreshold.
                    sensitivitySlider.addOnSliderTouchListener(FartShakeHolder(this))

                    // The keyframes move the image 30 pixels left, 30 right, then 20 each way and
                    // back to 0, over one 500 ms cycle. INFINITE repeats with REVERSE mode replay
                    // the path backwards each cycle, so the wobble continues until stopped. It is
                    // not started here but handed to the button's click listener.
                    val shakeAnimation = ObjectAnimator.ofFloat(
                        binding.funnyCharacter as ImageView, "translationX", 0f, -30f, 30f, -20f, 20f, 0f
                    )
                    shakeAnimation.duration = 500
                    shakeAnimation.interpolator = AccelerateDecelerateInterpolator()
                    shakeAnimation.repeatCount = ValueAnimator.INFINITE
                    shakeAnimation.repeatMode = ValueAnimator.REVERSE
                    (binding.shakeButton as Button).setOnClickListener(ViewClickListener(this,
                        3, shakeAnimation))

                    return binding.root as ConstraintLayout
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // full name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onSensorChanged(event: SensorEvent?) {

        // A null event leaves sumOfSquares at 0.0, so acceleration is 0 and nothing plays.
        val values = event?.values
        val sumOfSquares = if (values != null) {
            // These are the squared x, y and z components, whose square root is the vector length.
            // Example: (6, 8, 9) gives 36 + 64 + 81 = 181, and its root of about 13.45 exceeds 12,
            // so the sound starts. A flat, still device reads about (0, 0, 9.8), which stays below
            // 12.
            values[0].toDouble().pow(2) + values[1].toDouble().pow(2) + values[2].toDouble().pow(2)
        } else {
            0.0
        }

        val acceleration = sqrt(sumOfSquares)

        if (acceleration > shakeThreshold) {
            // start() is called for every reading over the threshold; calling it on a player that
            // is already playing keeps it playing rather than layering a second copy.
            mediaPlayer.start()
        }
    }

    /**
     * Accuracy changes are ignored; only readings matter.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

}
