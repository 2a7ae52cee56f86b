/*
 * Builds MainActivity, with Phone.setUp supplying what Robolectric lacks, and checks each of the
 * five home cards in order: its label, and that a click opens the matching screen. Each pass pops
 * back to home before the next card is read.
 */
package com.evtedor.cartoonfartsounds.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.cartoonfartsounds.Phone;
import com.evtedor.cartoonfartsounds.R;
import com.evtedor.cartoonfartsounds.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FartHomeTest {
    @Test
    public void cardsShowLabelsAndOpenTheirScreens() {
        Phone.setUp();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
        String[] labels = {"Fart Sounds", "Fart Timer", "Fart Cushion", "Shake to Fart", "Fart a Friend"};
        int[] screens = {R.id.nav_fart_sound, R.id.nav_fart_timer, R.id.nav_fart_cushion, R.id.nav_fart_shake, R.id.nav_fart_friend};
        // Five passes, one per entry of the matching label and screen arrays.
        for (int i = 0; i < 5; i++) {
            // Looked up again on each pass, because the home view is rebuilt on return from the
            // card's screen.
            RecyclerView cards = activity.findViewById(R.id.recycler_view_home);
            // findViewHolderForAdapterPosition returns null for rows not laid out, so all five
            // cards must fit on screen.
            View card = cards.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(labels[i], ((TextView) card.findViewById(R.id.textViewTitle)).getText().toString());
            card.performClick();
            // Lets the navigation run before the destination is read.
            shadowOf(getMainLooper()).idle();
            assertEquals(screens[i], nav.getCurrentDestination().getId());
            nav.popBackStack();
            // Lets the pop back to home finish, so the next pass finds the rebuilt list.
            shadowOf(getMainLooper()).idle();
        }
    }
}
