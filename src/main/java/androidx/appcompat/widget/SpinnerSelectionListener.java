package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import com.evtedor.cartoonfartsounds.fragment.FartFriend;

/**
 * The app's numbered spinner selection listener: kind 3 keeps the name of the sound chosen in
 * FartFriend's sound spinner as its fartText.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public SpinnerSelectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any kind other than 3 does nothing.
        switch (this.kind) {
            case 3: {
                FartFriend friend = (FartFriend) this.target;
                // position indexes fartSounds, so the list must keep the order the spinner shows.
                friend.fartText = (String) friend.fartSounds.get(position);
                return;
            }
        }
    }

    /**
     * Clearing the selection keeps the last fartText.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
