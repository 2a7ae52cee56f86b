/*
 * Stops and releases the shared player in SoundPlayer.mediaPlayer, then clears that static field;
 * when no player is present, only the field is cleared.
 */
package app.billing;

import android.media.MediaPlayer;
import android.view.View;

import com.evtedor.cartoonfartsounds.fragment.FartSound;

import sound.SoundPlayer;

public final class StopSoundClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int[] soundResIds = FartSound.soundResIds;
        MediaPlayer mediaPlayer = SoundPlayer.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // Clearing the field keeps later code from using a released player.
        SoundPlayer.mediaPlayer = null;
    }
}
