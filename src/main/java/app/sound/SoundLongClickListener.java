package app.sound;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.x_2;

import com.evtedor.cartoonfartsounds.R;

import model.SoundItem;

import i.j_2;

import j.a0_2;
import j.o_2;

import menus.MenuItemClickListener;

/**
 * Shows the sound's context menu anchored on the long-pressed view.
 */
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
        x_2 popupMenu = new x_2(context, view);
        new j_2((Context) popupMenu.a).inflate(R.menu.menu_context, (o_2) popupMenu.b);
        popupMenu.e = new MenuItemClickListener(context, soundItem, view, 5);
        a0_2 popupHelper = (a0_2) popupMenu.d;
        // Forces icons to show in the popup, also on a popup that already exists.
        popupHelper.h = true;
        j.x_2 menuPopup = popupHelper.j_3;
        if (menuPopup != null) {
            menuPopup.r(true);
        }
        a0_2 shownHelper = (a0_2) popupMenu.d;
        boolean shown;
        // If the popup is not already showing, it can only be shown when an anchor exists;
        // otherwise an exception is thrown.
        if (!shownHelper.b()) {
            View anchor = shownHelper.f;
            shown = false;
            if (anchor != null) {
                shownHelper.d(0, 0, false, false);
                shown = true;
            }
        } else {
            shown = true;
        }
        if (!shown) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
        // Returning true consumes the long press, so no click follows.
        return true;
    }
}
