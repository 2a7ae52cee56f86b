package com.evtedor.cartoonfartsounds.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.evtedor.cartoonfartsounds.Phone;
import com.evtedor.cartoonfartsounds.R;
import com.evtedor.cartoonfartsounds.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Test host: opens a screen in the app as a user would, and reads its dialogs and shares. */
final class ScreenHost {
    private ScreenHost() {
    }

    /** Starts the app and navigates to a screen, as the drawer or a home card does. */
    static AppCompatActivity open(int destination) {
        Phone.setUp();
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Navigating through the activity's NavController puts the screen on the same back stack a
        // drawer tap would.
        Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).navigate(destination);
        idle();
        return activity;
    }

    /** The screen the app's nav host shows. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T screen(AppCompatActivity activity) {
        // The nav host's primary navigation fragment is the destination on top. The cast is
        // unchecked, so a wrong T fails only where the caller assigns the result.
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void idle() {
        // Runs only tasks already due. Callers that need delayed callbacks advance the clock
        // instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The open single-choice dialog: checks its checked row, then picks row which. */
    static void pick(int checked, int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView list = dialog.getListView();
        assertEquals(checked, list.getCheckedItemPosition());
        // The id argument repeats the position, and the row view may be null.
        list.performItemClick(null, which, which);
        idle();
        // A pick must also dismiss the dialog.
        assertTrue(!dialog.isShowing());
    }

    /** The chooser the share button started: its ACTION_SEND text and FileProvider stream. */
    static String sharedText(AppCompatActivity activity) {
        // getNextStartedActivity removes the recorded intent, so a share can be read only once.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.evtedor.cartoonfartsounds.fileprovider", uri.getAuthority());
        // The stream points at a PNG written to the cache dir. An empty file would mean a blank
        // image was shared.
        assertTrue(new java.io.File(activity.getCacheDir(), "screenshot.png").length() > 0);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
