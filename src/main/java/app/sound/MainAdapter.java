/*
 * Drives a RecyclerView in one of two fixed modes, chosen by the constructor's viewType. A value
 * of 0 shows home cards built from HomeItem, and any other value shows sound rows built from
 * SoundItem. onCreateViewHolder inflates the layout for that mode and checks its child views, then
 * onBindViewHolder casts the holder and the item to the same mode and attaches listeners. Both
 * methods switch on the same final field rather than on the type RecyclerView passes, so holders
 * match the items as long as the list holds only that mode's item type.
 */
package app.sound;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.MergedHolder;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.evtedor.cartoonfartsounds.R;

import bindings.CardBinding;

import model.HomeItem;
import model.SoundItem;

import views.ViewLookup;

import java.util.List;

import handlers.ItemClickListener;

public final class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed for the adapter's life; only 0 is treated specially, and all other values select the
     * sound mode.
     */
    public final int viewType;
    public final Context context;
    /**
     * Raw list read by position. Its element type must match viewType, or the casts in
     * onBindViewHolder throw ClassCastException.
     */
    public final List items;

    public MainAdapter(Context context, List list, int viewType) {
        this.viewType = viewType;
        // Both branches store the same fields, so viewType only matters later.
        switch (viewType) {
            case 1 :
                this.context = context;
                this.items = list;
                break;
            default :
                this.context = context;
                this.items = list;
                break;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 1 :
                return this.items.size();
            default :
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            default :
                // For sound rows, each bind gives a tap a fresh ItemClickListener carrying the
                // sound resource, and gives a long press a listener that opens the item's popup
                // menu.
                SoundViewHolder soundViewHolder = (SoundViewHolder) holder;
                SoundItem soundItem = (SoundItem) this.items.get(i);
                Integer soundRes = soundItem.soundRes;
                ((TextView) soundViewHolder.binding.k).setText(soundItem.name);
                ItemClickListener clickListener =
                        new ItemClickListener(3, soundRes);
                View view = soundViewHolder.itemView;
                view.setOnClickListener(clickListener);
                view.setOnLongClickListener(new SoundLongClickListener(this, soundItem));
                break;
            case 0 :
                // For home cards, the icon and title come from the item. The listener receives the
                // adapter stored in the holder, which is this adapter because onCreateViewHolder
                // passes this.
                HomeViewHolder homeViewHolder = (HomeViewHolder) holder;
                HomeItem homeItem = (HomeItem) this.items.get(i);
                CardBinding cardBinding = homeViewHolder.binding;
                ((ImageView) cardBinding.firstView).setImageResource(homeItem.iconRes);
                ((TextView) cardBinding.thirdView).setText(homeItem.title);
                HomeItemClickListener homeItemClickListener =
                        new HomeItemClickListener(homeViewHolder, homeViewHolder.adapter, homeItem);
                // Listeners are set on every bind, replacing those left by the item the recycled
                // view showed before.
                homeViewHolder.itemView.setOnClickListener(homeItemClickListener);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        switch (this.viewType) {
            default :
                View soundLayout =
                        LayoutInflater.from(this.context)
                                .inflate(R.layout.item_sound, recyclerView, false);
                // The missing-id variable is moved forward before each lookup, so the exception
                // names the first required child that is absent. For example, if image_view is
                // found but textViewTitle is not, the message names textViewTitle.
                int soundMissingId = R.id.image_view;
                ImageView imageView = (ImageView) ViewLookup.findChildViewById(soundLayout, R.id.image_view);
                if (imageView != null) {
                    soundMissingId = R.id.textViewTitle;
                    TextView textView = (TextView) ViewLookup.findChildViewById(soundLayout, R.id.textViewTitle);
                    if (textView != null) {
                        return new SoundViewHolder(
                                new MergedHolder((ConstraintLayout) soundLayout,
                                        imageView,
                                        textView,
                                        28,
                                        0));
                    }
                }
                // Reached only when a required child is missing; the layout cannot be bound, so
                // this fails at once instead of returning a holder with null views.
                throw new NullPointerException(
                        "Missing required view with ID: " + soundLayout.getResources().getResourceName(soundMissingId));
            case 0 :
                // Inflating with attachToRoot false lets the parent's layout params apply while
                // RecyclerView does the attaching itself.
                View homeLayout =
                        LayoutInflater.from(this.context)
                                .inflate(R.layout.item_home, recyclerView, false);
                int homeMissingId = R.id.imageView;
                ImageView iconView = (ImageView) ViewLookup.findChildViewById(homeLayout, R.id.imageView);
                if (iconView != null) {
                    homeMissingId = R.id.relativeLayout;
                    ConstraintLayout constraintLayout =
                            (ConstraintLayout) ViewLookup.findChildViewById(homeLayout, R.id.relativeLayout);
                    if (constraintLayout != null) {
                        homeMissingId = R.id.textViewTitle;
                        TextView titleView = (TextView) ViewLookup.findChildViewById(homeLayout, R.id.textViewTitle);
                        if (titleView != null) {
                            return new HomeViewHolder(this,

                                    new CardBinding((MaterialCardView) homeLayout,
                                            iconView,
                                            constraintLayout,
                                            titleView,
                                            16));
                        }
                    }
                }
                throw new NullPointerException(
                        "Missing required view with ID: " + homeLayout.getResources().getResourceName(homeMissingId));
        }
    }
}
