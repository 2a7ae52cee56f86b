/*
 * Routes a tap on a home card. The card's current adapter position picks one of five navigation
 * destinations, and any other position shows a short toast naming the item.
 */
package app.sound;

import android.view.View;
import android.widget.Toast;

import com.evtedor.cartoonfartsounds.R;

import model.HomeItem;

import androidx.navigation.Navigation;

public final class HomeItemClickListener implements View.OnClickListener {
    public final HomeViewHolder viewHolder;
    public final MainAdapter adapter;
    public final HomeItem item;

    public HomeItemClickListener(HomeViewHolder homeViewHolder, MainAdapter mainAdapter, HomeItem homeItem) {
        this.viewHolder = homeViewHolder;
        this.adapter = mainAdapter;
        this.item = homeItem;
    }

    @Override
    public final void onClick(View view) {
        HomeViewHolder homeViewHolder = this.viewHolder;
        MainAdapter mainAdapter = this.adapter;
        HomeItem homeItem = this.item;
        // The position is read at tap time, not at bind time, so it follows the card's current
        // place in the list. RecyclerView reports NO_POSITION (-1) while the position is unknown,
        // and that value falls through to the toast. For example, position 3 navigates to
        // nav_fart_shake.
        int i = homeViewHolder.getAdapterPosition();
        View view2 = homeViewHolder.itemView;
        if (i == 0) {
            Navigation.findNavController(view2).navigate(R.id.nav_fart_sound, null);
        } else if (i == 1) {
            Navigation.findNavController(view2).navigate(R.id.nav_fart_timer, null);
        } else if (i == 2) {
            Navigation.findNavController(view2).navigate(R.id.nav_fart_cushion, null);
        } else if (i == 3) {
            Navigation.findNavController(view2).navigate(R.id.nav_fart_shake, null);
        } else if (i == 4) {
            Navigation.findNavController(view2).navigate(R.id.nav_fart_friend, null);
        } else {
            Toast.makeText(mainAdapter.context, "Coming soon: " + homeItem.title, Toast.LENGTH_SHORT).show();
        }
    }
}
