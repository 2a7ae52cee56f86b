/*
 * Opens the soundboard from MainActivity and checks three things: a row tap plays that row's raw
 * sound through the one static SoundPlayer.mediaPlayer and releases the player before it; the fab
 * and leaving the screen release it too; and a row's long-press menu can play or share its sound.
 * row() checks the list holds 35 sounds each time it is called, then returns the row view bound at
 * that position.
 */
package com.evtedor.cartoonfartsounds.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.cartoonfartsounds.Phone;
import com.evtedor.cartoonfartsounds.R;
import com.evtedor.cartoonfartsounds.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import sound.SoundPlayer;

@RunWith(RobolectricTestRunner.class)
public class FartSoundTest {
    private MainActivity activity;
    private NavController nav;

    @Before
    public void openSoundBoard() {
        // Gives MediaPlayer the media info it needs to prepare and start under Robolectric.
        Phone.setUp();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
        nav.navigate(R.id.nav_fart_sound);
        shadowOf(getMainLooper()).idle();
    }

    private View row(int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view_sound);
        assertEquals(35, list.getAdapter().getItemCount());
        // Only rows laid out on screen have a view holder; others give null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void rowsPlayOneSoundAtATimeAndFabAndLeavingRelease() {
        assertEquals("Classic Toot", ((TextView) row(0).findViewById(R.id.textViewTitle)).getText().toString());
        row(0).performClick();
        MediaPlayer first = SoundPlayer.mediaPlayer;
        // Row positions map to numbered raw files: row 0 is audio01, row 1 audio02, and row 4
        // audio05.
        assertEquals(R.raw.audio01, shadowOf(first).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());
        row(1).performClick();
        // END means the first player was released when the second row's sound started.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(R.raw.audio02, shadowOf(SoundPlayer.mediaPlayer).getSourceResId());

        MediaPlayer second = SoundPlayer.mediaPlayer;
        activity.findViewById(R.id.fab).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
        // The fab releases the player and clears the static field.
        assertNull(SoundPlayer.mediaPlayer);

        row(2).performClick();
        MediaPlayer third = SoundPlayer.mediaPlayer;
        nav.popBackStack();
        shadowOf(getMainLooper()).idle();
        // Popping back to home also releases the playing sound and clears the field.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(third).getState());
        assertNull(SoundPlayer.mediaPlayer);
    }

    @Test
    public void longPressMenuWithIconsPlaysAndSharesTheSound() {
        row(4).performLongClick();
        shadowOf(getMainLooper()).idle();
        // The long-press menu opens as a popup, and the application shadow keeps the latest popup
        // window, whose content is the item list.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Two items: play and share, drawn with icons.
        assertEquals(2, menu.getAdapter().getCount());
        assertTrue(((ListMenuItemView) menu.getChildAt(0)).showsIcon());

        // performItemClick takes the item view, its position and its id.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        assertEquals(R.raw.audio05, shadowOf(SoundPlayer.mediaPlayer).getSourceResId());

        // The popup closed after the first item, so a new long press is needed to reach share.
        row(4).performLongClick();
        shadowOf(getMainLooper()).idle();
        menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.evtedor.cartoonfartsounds.fileprovider/cache/sound.wav", uri.toString());
        // The cached sound.wav must be exactly 2044 bytes long.
        assertEquals(2044, new java.io.File(activity.getCacheDir(), "sound.wav").length());
    }
}
