package handlers;

import android.media.MediaPlayer;
import android.view.View;

import sound.SoundPlayer;

/**
 * The app's numbered click listener; kind selects the action, target is what it acts on.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 3:
                // Play a sound (target: its raw resource id); the previous player is released first.
                MediaPlayer mediaPlayer = SoundPlayer.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
                SoundPlayer.mediaPlayer = MediaPlayer.create(view.getContext(), (Integer) this.target);
                SoundPlayer.mediaPlayer.start();
                break;
        }
    }
}
