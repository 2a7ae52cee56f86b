/*
 * Builds a countdown screen with a selectable sound, an animated image, a duration slider and four
 * buttons. onCreateView checks that seven required child views exist and builds the binding.
 * onViewCreated runs afterwards, so it can use that binding to create the player from the first
 * sound, attach one click listener per button, load the bomb animation and size the slider to the
 * duration table. The selection indexes, countDownTimer and timerValues are plain fields, and
 * every listener receives the fragment itself. onDestroy cancels any countdown and releases the
 * player.
 */
package com.evtedor.cartoonfartsounds.fragment

import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.billing.FartCountdownTimer
import app.billing.FartTimerClickListener
import app.billing.TimerSliderListener
import com.google.android.material.slider.Slider
import com.evtedor.cartoonfartsounds.R
import timerbinding.FartTimerBinding
import views.ViewLookup

class FartTimer : Fragment() {

    lateinit var binding: FartTimerBinding
    lateinit var mediaPlayer: MediaPlayer
    /**
     * Stays null until a countdown is assigned; the safe call in onDestroy skips cancel() when
     * none was ever set.
     */
    @JvmField
    var countDownTimer: FartCountdownTimer? = null

    /**
     * Starts at 0, matching the soundEffects[0] clip the player is first created from.
     */
    @JvmField
    var selectedSoundIndex = 0
    @JvmField
    var selectedTimerIndex = 0

    /**
     * Indexed by slider position. The slider spans 0 to size − 1 = 11, so position 0 matches 10,
     * position 2 matches 60 and position 11 matches 600.
     */
    @JvmField
    val timerValues = arrayOf(10, 30, 60, 120, 180, 240, 300, 360, 420, 480, 540, 600)
    val soundEffects = arrayOf(
        R.raw.fart_bean,
        R.raw.fart_common,
        R.raw.fart_long,
        R.raw.fart_quick,
        R.raw.fart_rigid,
        R.raw.fart_wet
    )
    /**
     * Its first entry, animation_bomb, is the drawable onViewCreated installs as the starting
     * background.
     */
    val animationFrames = arrayOf(
        R.drawable.animation_bomb,
        R.drawable.animation_dynamite,
        R.drawable.animation_grenade,
        R.drawable.animation_timer
    )

    /**
     * Read from the image view's background, so the cast holds only while that background is an
     * animation-list drawable.
     */
    lateinit var animationDrawable: AnimationDrawable

    companion object {

        const val timerLoaded = 0

    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        // The countdown's sound player is released with the screen.
        mediaPlayer.release()
    }

    /**
     * Every button gets a FartTimerClickListener built from this fragment and a code from 0 to 3;
     * the code is the only argument that differs between them. The slider's range is set before
     * its change listener is attached.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // A recreated view releases the player the earlier view created.
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        // context is available once the view exists, so a player for the first sound is ready
        // before any selection is made.
        mediaPlayer = MediaPlayer.create(context, soundEffects[0])
        // Set up click listeners
        (binding.soundEffectButton as Button).setOnClickListener(
            FartTimerClickListener(
                this,
                0
            )
        )
        (binding.shareButton as Button).setOnClickListener(
            FartTimerClickListener(
                this,
                1
            )
        )
        (binding.imageAnimationButton as Button).setOnClickListener(
            FartTimerClickListener(
                this,
                2
            )
        )
        (binding.restartButton as Button).setOnClickListener(
            FartTimerClickListener(
                this,
                3
            )
        )

        // Set up animation
        (binding.animationImageView as ImageView).setBackgroundResource(R.drawable.animation_bomb)
        // setBackgroundResource inflates the animation as the background, which is read back here;
        // the animation is stored but not started in this method.
        animationDrawable = (binding.animationImageView as ImageView).background as AnimationDrawable

        // Set up slider
        (binding.timerSlider as Slider).valueFrom = 0f
        (binding.timerSlider as Slider).valueTo = (timerValues.size - 1).toFloat()
        (binding.timerSlider as Slider).addOnChangeListener(TimerSliderListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, since the fragment framework adds the returned
        // view itself.
        val view = inflater.inflate(R.layout.fragment_fart_timer, container, false)

        // Id of the required child view being looked up, reported if it is missing
        var missingId = R.id.animation_image_view
        // Each lookup sets missingId before it runs. If share_button is absent, for example,
        // missingId already holds R.id.share_button when the chain falls through to the throw.
        val animationImageView = ViewLookup.findChildViewById(view, R.id.animation_image_view) as ImageView?
        if (animationImageView != null) {
            missingId = R.id.countdown_text_view
            val countdownTextView = ViewLookup.findChildViewById(view, R.id.countdown_text_view) as TextView?
            if (countdownTextView != null) {
                missingId = R.id.image_animation_button
                val imageAnimationButton = ViewLookup.findChildViewById(view, R.id.image_animation_button) as Button?
                if (imageAnimationButton != null) {
                    missingId = R.id.restart_button
                    val restartButton = ViewLookup.findChildViewById(view, R.id.restart_button) as Button?
                    if (restartButton != null) {
                        missingId = R.id.share_button
                        val shareButton = ViewLookup.findChildViewById(view, R.id.share_button) as Button?
                        if (shareButton != null) {
                            missingId = R.id.sound_effect_button
                            val soundEffectButton =
                                ViewLookup.findChildViewById(view, R.id.sound_effect_button) as Button?
                            if (soundEffectButton != null) {
                                missingId = R.id.timer_slider
                                val timerSlider = ViewLookup.findChildViewById(view, R.id.timer_slider) as Slider?
                                if (timerSlider != null) {
                                    // Built only after all seven views were found; the root cast
                                    // requires the layout's root to be a NestedScrollView.
                                    binding = FartTimerBinding(
                                        view as NestedScrollView,
                                        animationImageView,
                                        countdownTextView,
                                        imageAnimationButton,
                                        restartButton,
                                        shareButton,
                                        soundEffectButton,
                                        timerSlider
                                    )
                                    return binding.root as NestedScrollView
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name identifies the missing view
        // in the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
