/*
 * Routes a view click by the listener's kind number, casting target to a different type for each
 * kind. The sound kind replaces the player held in SoundPlayer's static field. The feedback kind
 * checks the text and then opens an email chooser. The share kind writes the chosen resource into
 * the cache and sends it through the app's FileProvider. If target does not match the kind, the
 * cast fails with ClassCastException at click time.
 */
package handlers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.core.content.FileProvider;

import com.evtedor.cartoonfartsounds.R;
import com.evtedor.cartoonfartsounds.fragment.FartFeedback;
import com.evtedor.cartoonfartsounds.fragment.FartFriend;

import com.google.android.material.textfield.TextInputEditText;

import holders.FragmentFartFeedbackBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import sound.SoundPlayer;

import views.FragmentFartFriendBinding;

/**
 * The app's numbered click listener: kind 3 plays a sound (target: its raw resource id), kind 4 submits FartFeedback's text by email, kind 5 shares
 * FartFriend's sound or image with its text.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds other than 3, 4 and 5 fall through, and the click is ignored.
        switch (this.kind) {
            case 3: {
                // The previous player is released first.
                MediaPlayer mediaPlayer = SoundPlayer.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
                // The new player is stored in the static field so that the next play click, from
                // any listener, can stop it. The unboxing cast needs target to be a non-null
                // Integer.
                SoundPlayer.mediaPlayer = MediaPlayer.create(view.getContext(), (Integer) this.target);
                SoundPlayer.mediaPlayer.start();
                return;
            }
            case 4: {
                FartFeedback fragment = (FartFeedback) this.target;
                FragmentFartFeedbackBinding binding = fragment.binding;
                TextInputEditText field = (TextInputEditText) binding.etFeedback;
                // Trimming makes input of only spaces count as empty, so "   " shows the error
                // instead of sending.
                String feedback = String.valueOf(field.getText()).trim();
                if (feedback.isEmpty()) {
                    field.setError(fragment.getString(R.string.feedback_empty));
                    return;
                }
                // ACTION_SENDTO with a mailto: URI offers only apps that handle that scheme. The
                // address comes from the feedback_email string.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + fragment.getString(R.string.feedback_email)));
                intent.putExtra(Intent.EXTRA_TEXT, feedback);
                fragment.startActivity(Intent.createChooser(intent, null));
                return;
            }
            case 5: {
                FartFriend fragment = (FartFriend) this.target;
                FragmentFartFriendBinding binding = fragment.binding;
                Context context = fragment.requireContext();
                // Only isEmpty is checked afterwards, so text of only spaces is sent as typed.
                String text = String.valueOf(((TextInputEditText) binding.editTextFartText).getText());
                // With no text typed, the name of the sound chosen in the spinner is sent.
                if (text.isEmpty()) {
                    text = fragment.fartText;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, text);
                File file;
                try {
                    // Only the image button shares a PNG. Any other checked id, including -1 when
                    // nothing is checked, shares the sound.
                    if (((RadioGroup) binding.radioGroupShareOption).getCheckedRadioButtonId() == R.id.radioButtonImage) {
                        // The spinner position indexes the fragment's array, so the array order
                        // must match the spinner's entries.
                        int image = fragment.imageResIds[((Spinner) binding.spinnerImages).getSelectedItemPosition()];
                        // The file name is fixed, so each share overwrites the previous image in
                        // the cache.
                        file = new File(context.getCacheDir(), "fart_image.png");
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), image);
                        FileOutputStream out = new FileOutputStream(file);
                        // PNG is lossless, so the quality argument of 100 has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.close();
                        intent.setType("image/png");
                    } else {
                        int sound = fragment.soundResIds[((Spinner) binding.spinnerSounds).getSelectedItemPosition()];
                        file = new File(context.getCacheDir(), "fart_sound.wav");
                        InputStream in = context.getResources().openRawResource(sound);
                        FileOutputStream out = new FileOutputStream(file);
                        byte[] buffer = new byte[8192];
                        // The loop copies in 8 KB chunks until read returns -1 at the end of the
                        // stream.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                        in.close();
                        out.close();
                        intent.setType("audio/wav");
                    }
                } catch (IOException e) {
                    // A failed copy is rethrown unchecked, so no share intent is started.
                    throw new RuntimeException(e);
                }
                // The authority is the package name plus ".fileprovider". It must match a declared
                // provider, or getUriForFile throws IllegalArgumentException.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
                // This lets the receiving app read the content URI without needing access to the
                // cache directory.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                fragment.startActivity(Intent.createChooser(intent, null));
                return;
            }
        }
    }
}
