/*
 * Opens the fart-a-friend screen and checks its sound and image spinners, the sound-or-image radio
 * choice and what share sends. share() taps the button and unwraps the chooser to its send intent,
 * asserting both actions on the way. A sound share copies a raw resource into the cache folder and
 * sends it by FileProvider URI. An image share writes a PNG there instead.
 */
package com.evtedor.cartoonfartsounds.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.evtedor.cartoonfartsounds.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FartFriendTest {
    private AppCompatActivity activity;
    private FartFriend friend;
    private Spinner sounds;
    private Spinner images;

    @Before
    public void showScreen() {
        activity = ScreenHost.open(R.id.nav_fart_friend);
        friend = ScreenHost.screen(activity);
        sounds = activity.findViewById(R.id.spinnerSounds);
        images = activity.findViewById(R.id.spinnerImages);
    }

    private Intent share() {
        activity.findViewById(R.id.buttonShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void screenShowsTheChoicesAndKeepsTheChosenSoundName() {
        // Six sounds with "Bean Fart" first and selected, five images with "Cushion" first, and
        // sound sharing checked by default.
        assertEquals(6, sounds.getCount());
        assertEquals("Bean Fart", sounds.getSelectedItem());
        assertEquals(5, images.getCount());
        assertEquals("Cushion", images.getItemAtPosition(0).toString());
        assertEquals(R.id.radioButtonSound, ((RadioGroup) activity.findViewById(R.id.radioGroupShareOption)).getCheckedRadioButtonId());
        assertEquals("Bean Fart", friend.fartText);
        sounds.setSelection(2);
        // Spinner selection callbacks are posted, so fartText only follows the new item after the
        // looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Long Fart", friend.fartText);
    }

    @Test
    public void shareSendsTheChosenSoundWithTheTypedText() throws Exception {
        ((EditText) activity.findViewById(R.id.editTextFartText)).setText("For you");
        // Position 1 is the sound whose raw resource is fart_common, as the byte check below
        // shows.
        sounds.setSelection(1);
        Intent send = share();
        assertEquals("For you", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("audio/wav", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // "cache" in the path is the provider's name for the cache folder, where the file is
        // always fart_sound.wav.
        assertEquals("content://com.evtedor.cartoonfartsounds.fileprovider/cache/fart_sound.wav", uri.toString());
        byte[] sound = activity.getResources().openRawResource(R.raw.fart_common).readAllBytes();
        // Equal bytes show the cached file is a plain copy of the raw resource.
        assertArrayEquals(sound, Files.readAllBytes(new File(activity.getCacheDir(), "fart_sound.wav").toPath()));
    }

    @Test
    public void withNoTextTheChosenImageGoesWithTheSoundName() {
        // Switches to image sharing; the text field stays empty, so the selected sound name
        // becomes the text.
        activity.findViewById(R.id.radioButtonImage).performClick();
        images.setSelection(2);
        Intent send = share();
        assertEquals("Bean Fart", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("image/png", send.getType());
        assertEquals("content://com.evtedor.cartoonfartsounds.fileprovider/cache/fart_image.png", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // Only checks that some PNG data was written.
        assertEquals(true, new File(activity.getCacheDir(), "fart_image.png").length() > 0);
    }
}
