package com.evtedor.cartoonfartsounds.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.evtedor.cartoonfartsounds.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Test host: puts a screen's fragment into a plain themed activity, as the app's nav host would. */
final class ScreenHost {
    private ScreenHost() {
    }

    static AppCompatActivity host(Fragment fragment) {
        // Each test gets a new data dir, but FileProvider keeps the first one's paths statically.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_App);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The open single-choice dialog: checks its checked row, then picks row which. */
    static void pick(int checked, int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView list = dialog.getListView();
        assertEquals(checked, list.getCheckedItemPosition());
        list.performItemClick(null, which, which);
        idle();
        assertTrue(!dialog.isShowing());
    }

    /** The chooser the share button started: its ACTION_SEND text and FileProvider stream. */
    static String sharedText(AppCompatActivity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.evtedor.cartoonfartsounds.fileprovider", uri.getAuthority());
        assertTrue(new java.io.File(activity.getCacheDir(), "screenshot.png").length() > 0);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
