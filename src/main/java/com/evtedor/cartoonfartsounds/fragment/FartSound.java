/*
 * Lists the sound clips in a RecyclerView with a floating button. onCreateView requires the button
 * and the list and keeps them, with the root, in a MergedHolder, or throws with the first missing
 * view's name. onViewCreated gives the button a StopSoundClickListener and attaches a MainAdapter
 * over fartItems. On its first call it also fills fartItems by pairing each name in the
 * fart_sounds array with the clip id at the same position. onDestroy stops and releases the player
 * held in SoundPlayer.mediaPlayer and clears that shared field.
 */
package com.evtedor.cartoonfartsounds.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.MergedHolder;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.sound.MainAdapter;

import sound.SoundPlayer;

import app.billing.StopSoundClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtedor.cartoonfartsounds.R;

import model.SoundItem;

import views.ViewLookup;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FartSound extends Fragment {
    /**
     * 35 raw clip ids, audio01 to audio35, indexed 0 to 34; fart_sounds must hold no more names
     * than this or the fill loop throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] soundResIds = {R.raw.audio01, R.raw.audio02, R.raw.audio03, R.raw.audio04, R.raw.audio05, R.raw.audio06, R.raw.audio07, R.raw.audio08, R.raw.audio09, R.raw.audio10, R.raw.audio11, R.raw.audio12, R.raw.audio13, R.raw.audio14, R.raw.audio15, R.raw.audio16, R.raw.audio17, R.raw.audio18, R.raw.audio19, R.raw.audio20, R.raw.audio21, R.raw.audio22, R.raw.audio23, R.raw.audio24, R.raw.audio25, R.raw.audio26, R.raw.audio27, R.raw.audio28, R.raw.audio29, R.raw.audio30, R.raw.audio31, R.raw.audio32, R.raw.audio33, R.raw.audio34, R.raw.audio35};
    /**
     * Owned by the fragment, not its view, so items added on the first onViewCreated stay here
     * when the view is created again.
     */
    public final ArrayList fartItems = new ArrayList();
    public MergedHolder binding;
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_fart_sound, viewGroup, false);
        // i tracks the view being looked up; with the fab present and the list missing, the throw
        // names R.id.recycler_view_sound.
        int i = R.id.fab;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewLookup.findChildViewById(inflate, R.id.fab);
        if (floatingActionButton != null) {
            i = R.id.recycler_view_sound;
            RecyclerView recyclerView2 = (RecyclerView) ViewLookup.findChildViewById(inflate, R.id.recycler_view_sound);
            if (recyclerView2 != null) {
                // 27 and 0 are passed to the shared MergedHolder with the views; i, j and k are then
                // the root, fab and list.
                this.binding = new MergedHolder((CoordinatorLayout) inflate, floatingActionButton, recyclerView2, 27, 0);
                CoordinatorLayout root = (CoordinatorLayout) this.binding.i;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        MergedHolder fragmentFartSoundBinding = this.binding;
        if (fragmentFartSoundBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FloatingActionButton) fragmentFartSoundBinding.j).setOnClickListener(new StopSoundClickListener());
        MergedHolder fragmentFartSoundBinding2 = this.binding;
        if (fragmentFartSoundBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView2 = (RecyclerView) fragmentFartSoundBinding2.k;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerViewSound");
        this.recyclerView = recyclerView2;
        ArrayList items = this.fartItems;
        // The adapter is created from fartItems before the first fill below runs, and it is given
        // the activity rather than only a context.
        MainAdapter mainAdapter = new MainAdapter(requireActivity(), items, 1);
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView3.setAdapter(mainAdapter);
        RecyclerView recyclerView4 = this.recyclerView;
        if (recyclerView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout for them.
        recyclerView4.setHasFixedSize(true);
        // Fill the list only once; the names pair up with soundResIds by position
        if (items.isEmpty()) {
            String[] stringArray = getResources().getStringArray(R.array.fart_sounds);
            Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.fart_sounds)");
            ArrayList arrayList = new ArrayList(stringArray.length);
            int index = 0;
            for (String name : stringArray) {
                // Example: the name at position 2 is paired with soundResIds[2], R.raw.audio03; a
                // shorter name array leaves the later ids unpaired.
                arrayList.add(new SoundItem(name, Integer.valueOf(soundResIds[index])));
                index++;
            }
            // Added in one call, after the whole mapped list is built.
            items.addAll(arrayList);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player lives in a static field of SoundPlayer, so it is shared beyond this fragment;
        // null means there is nothing to release.
        MediaPlayer mediaPlayer = SoundPlayer.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // Cleared even when it was already null, so no later code sees a released player.
        SoundPlayer.mediaPlayer = null;
    }
}
