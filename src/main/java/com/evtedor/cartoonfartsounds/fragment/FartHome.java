/*
 * Shows the home menu as a RecyclerView list. onCreateView requires the recycler_view_home view
 * and wraps the inflated RelativeLayout in a binding, throwing with that view's name if it is
 * missing. onViewCreated then builds five label-and-icon items in a fixed order (sound, timer,
 * cushion, shake, friend) and hands them to a MainAdapter with this fragment's context.
 */
package com.evtedor.cartoonfartsounds.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.sound.MainAdapter;

import com.evtedor.cartoonfartsounds.R;

import model.HomeItem;

import views.ViewLookup;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import layouts.FragmentHomeBinding;

public final class FartHome extends Fragment {
    /**
     * Set in onCreateView; onViewCreated throws UninitializedPropertyAccessException if it is
     * still null.
     */
    public FragmentHomeBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_fart_home, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(inflate, R.id.recycler_view_home);
        if (recyclerView != null) {
            this.binding = new FragmentHomeBinding((RelativeLayout) inflate, recyclerView, 19);
            RelativeLayout root = (RelativeLayout) this.binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        // Only one view is looked up here, so its id is named directly instead of being tracked in
        // a variable.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recycler_view_home)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentHomeBinding fragmentHomeBinding = this.binding;
        if (fragmentHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) fragmentHomeBinding.recyclerViewHome;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerViewHome");
        // A new list is built each time the view is created, so the items are never added twice to
        // one list.
        ArrayList arrayList = new ArrayList();
        String string = getString(R.string.label_fart_sound);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label_fart_sound)");
        // Item positions follow the add order: sound is 0, timer 1, cushion 2, shake 3, friend 4.
        arrayList.add(new HomeItem(string, R.drawable.ic_sound));
        String string2 = getString(R.string.label_fart_timer);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.label_fart_timer)");
        arrayList.add(new HomeItem(string2, R.drawable.ic_timer));
        String string3 = getString(R.string.label_fart_cushion);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.label_fart_cushion)");
        arrayList.add(new HomeItem(string3, R.drawable.ic_cushion));
        String string4 = getString(R.string.label_fart_shake);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.label_fart_shake)");
        arrayList.add(new HomeItem(string4, R.drawable.ic_shake));
        String string5 = getString(R.string.label_fart_friend);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.label_fart_friend)");
        arrayList.add(new HomeItem(string5, R.drawable.ic_friend));
        Context context = requireContext();
        // Same MainAdapter class FartSound uses, here with 0 as the third argument where FartSound
        // passes 1.
        recyclerView.setAdapter(new MainAdapter(context, arrayList, 0));
    }
}
