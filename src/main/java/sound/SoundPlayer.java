package sound;

import android.media.MediaPlayer;

/**
 * The one player the sound board uses; null when no sound is loaded.
 */
public final class SoundPlayer {
    /**
     * Static, so one player is shared across screens; check for null before use.
     */
    public static MediaPlayer mediaPlayer;

    private SoundPlayer() {
    }
}
