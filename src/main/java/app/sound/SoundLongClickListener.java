/*
 * Opens a context popup menu anchored on a long-pressed sound row. Menu choices go to a
 * MenuItemClickListener built with the adapter's context, the sound item and the pressed view.
 */
package app.sound;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.evtedor.cartoonfartsounds.R;

import model.SoundItem;

import menus.MenuItemClickListener;

public final class SoundLongClickListener implements View.OnLongClickListener {
    public final MainAdapter adapter;
    public final SoundItem item;

    public SoundLongClickListener(MainAdapter mainAdapter, SoundItem soundItem) {
        this.adapter = mainAdapter;
        this.item = soundItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        MainAdapter mainAdapter = this.adapter;
        SoundItem soundItem = this.item;
        Context context = mainAdapter.context;
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_context, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(context, soundItem, view, 5));
        popupMenu.setForceShowIcon(true);
        popupMenu.show();
        // Returning true consumes the long press, so the view does not also treat it as an
        // ordinary click.
        return true;
    }
}
