/*
 * Handles a sound row's popup menu by item id. Play hands off to ItemClickListener kind 3, so the
 * shared player is replaced exactly as on a sound click. Share copies the raw resource into the
 * cache, turns it into a content URI and opens a chooser. Any other id returns false, reporting
 * the item as unhandled.
 */
package menus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;

import com.evtedor.cartoonfartsounds.R;

import handlers.ItemClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import model.SoundItem;

/**
 * The sound row's context menu: play the sound, or share it as a WAV file (copied to the cache and
 * handed on through the app's FileProvider). kind numbers the menu.
 */
public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Context context;
    public final SoundItem item;
    public final View view;
    public final int kind;

    public MenuItemClickListener(Context context, SoundItem item, View view, int kind) {
        this.context = context;
        this.item = item;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.context_play) {
            // The row's view is passed on because MediaPlayer.create takes its context from that
            // view.
            new ItemClickListener(3, this.item.soundRes).onClick(this.view);
            return true;
        }
        if (menuItem.getItemId() == R.id.context_share) {
            // The file name is fixed, so each share overwrites the previous copy.
            File file = new File(this.context.getCacheDir(), "sound.wav");
            // Try-with-resources closes both streams even when the copy throws.
            try (InputStream in = this.context.getResources().openRawResource(this.item.soundRes);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // A failed copy is logged and the item still counts as handled, but no share
                // intent is started.
                Log.e("MenuItemClickListener", "Could not copy the sound to share", e);
                return true;
            }
            Uri uri = FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_SEND)
                    .setType("audio/wav")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .putExtra(Intent.EXTRA_TEXT, this.item.name)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The sound's name serves as both the shared text and the chooser title.
            this.context.startActivity(Intent.createChooser(intent, this.item.name));
            return true;
        }
        return false;
    }
}
