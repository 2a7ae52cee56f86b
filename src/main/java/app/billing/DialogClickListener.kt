/*
 * Handles a pick in one of three choice dialogs, chosen by kind, using which as an index into the
 * target fragment's arrays and dismissing the dialog after each pick.
 */
package app.billing

import android.content.DialogInterface
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.view.animation.Animation
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.evtedor.cartoonfartsounds.fragment.FartCushion
import com.evtedor.cartoonfartsounds.fragment.FartTimer

class DialogClickListener(val kind: Int, val target: Fragment) : DialogInterface.OnClickListener{

    override fun onClick(dialog: DialogInterface, which: Int) {

        when (kind) {
            0 -> {
                val target: FartTimer = target as FartTimer
                target.selectedSoundIndex = which
                // The old player is released before being replaced; which must be a valid index
                // into soundEffects.
                target.mediaPlayer.release()
                target.mediaPlayer = MediaPlayer.create(target.context, target.soundEffects[which])
                dialog.dismiss()

            }
            1 -> {
                val target: FartTimer = target as FartTimer
                target.selectedTimerIndex = which
                (target.binding.animationImageView as ImageView).setBackgroundResource(target.animationFrames[which])
                // The background just set is read back and cast, so each animationFrames entry
                // must yield an AnimationDrawable.
                target.animationDrawable = (target.binding.animationImageView as ImageView).background as AnimationDrawable
                target.animationDrawable?.start()
                dialog.dismiss()
            }
            else -> {
                val target: FartCushion = target as FartCushion
                // Only index 0 picks the fade animation; any other index uses the lazily created
                // secondary one.
                target.selectedAnimation = when(which) {
                    0 -> {target.fadeInOutAnimation}
                    else -> {target.secondaryLazy.value as Animation}
                }
                dialog.dismiss()
            }
        }
    }
}
