/*
 * Builds a share screen where a sound or an image is chosen from spinners, with a text field and
 * two radio buttons in a group. All of it happens in onCreateView: it finds eight required views,
 * throwing with the name of the first missing one, and stores them in a binding. It then fills the
 * sound spinner from a mutable copy of the sound_names string array and the image spinner from the
 * image_options array. Last, it attaches a selection listener (index 3) to the sound spinner and a
 * click listener (index 5) to the share button, each given this fragment, and returns the root.
 */
package com.evtedor.cartoonfartsounds.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.SpinnerSelectionListener;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evtedor.cartoonfartsounds.R;

import handlers.ItemClickListener;

import kotlin.collections.ArraysKt;

import views.ViewLookup;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

import views.FragmentFartFriendBinding;

public final class FartFriend extends Fragment {
    public static final int $stable;
    /**
     * Filled in onCreateView with a copy of sound_names; the sound spinner's adapter is built on
     * this list object.
     */
    public ArrayList fartSounds;
    public String fartText;
    public FragmentFartFriendBinding binding;
    /**
     * Six raw sound ids in fixed order, so valid positions run 0 to 5.
     */
    public final Integer[] soundResIds = {Integer.valueOf(R.raw.fart_bean), Integer.valueOf(R.raw.fart_common), Integer.valueOf(R.raw.fart_long), Integer.valueOf(R.raw.fart_quick), Integer.valueOf(R.raw.fart_rigid), Integer.valueOf(R.raw.fart_wet)};
    /**
     * Five drawable ids in fixed order, so valid positions run 0 to 4.
     */
    public final Integer[] imageResIds = {Integer.valueOf(R.drawable.ic_cushion), Integer.valueOf(R.drawable.ic_friend), Integer.valueOf(R.drawable.ic_shake), Integer.valueOf(R.drawable.ic_sound), Integer.valueOf(R.drawable.ic_timer)};

    static {
        $stable = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_fart_friend, viewGroup, false);
        // i follows each lookup in turn; if, say, the radio group is missing, i is
        // R.id.radioGroupShareOption when the throw below runs, and the message carries that name.
        int i = R.id.buttonShare;
        Button button = (Button) ViewLookup.findChildViewById(inflate, R.id.buttonShare);
        if (button != null) {
            i = R.id.editTextFartText;
            TextInputEditText textInputEditText = (TextInputEditText) ViewLookup.findChildViewById(inflate, R.id.editTextFartText);
            if (textInputEditText != null) {
                i = R.id.radioButtonImage;
                RadioButton radioButton = (RadioButton) ViewLookup.findChildViewById(inflate, R.id.radioButtonImage);
                if (radioButton != null) {
                    i = R.id.radioButtonSound;
                    RadioButton radioButton2 = (RadioButton) ViewLookup.findChildViewById(inflate, R.id.radioButtonSound);
                    if (radioButton2 != null) {
                        i = R.id.radioGroupShareOption;
                        RadioGroup radioGroup = (RadioGroup) ViewLookup.findChildViewById(inflate, R.id.radioGroupShareOption);
                        if (radioGroup != null) {
                            i = R.id.spinnerImages;
                            Spinner spinner = (Spinner) ViewLookup.findChildViewById(inflate, R.id.spinnerImages);
                            if (spinner != null) {
                                i = R.id.spinnerSounds;
                                Spinner spinner2 = (Spinner) ViewLookup.findChildViewById(inflate, R.id.spinnerSounds);
                                if (spinner2 != null) {
                                    i = R.id.textInputLayout;
                                    TextInputLayout textInputLayout = (TextInputLayout) ViewLookup.findChildViewById(inflate, R.id.textInputLayout);
                                    if (textInputLayout != null) {
                                        // The cast requires the layout root to be a
                                        // ConstraintLayout; all the spinner and button setup below
                                        // goes through this binding.
                                        this.binding = new FragmentFartFriendBinding((ConstraintLayout) inflate, button, textInputEditText, radioButton, radioButton2, radioGroup, spinner, spinner2, textInputLayout);
                                        String[] stringArray = getResources().getStringArray(R.array.sound_names);
                                        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.sound_names)");
                                        // new ArrayList copies the elements, so this list can grow
                                        // or shrink, unlike the fixed-size view that asList
                                        // returns.
                                        this.fartSounds = new ArrayList((Collection) ArraysKt.asList(stringArray));
                                        Context context = requireContext();
                                        ArrayList arrayList = this.fartSounds;
                                        if (arrayList == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("fartSounds");
                                            throw null;
                                        }
                                        // The adapter shows fartSounds in order, one row per name,
                                        // and works from the list it was given, so spinner
                                        // positions match the list's indices.
                                        ArrayAdapter arrayAdapter = new ArrayAdapter(context, 17367048, arrayList);
                                        arrayAdapter.setDropDownViewResource(17367049);
                                        FragmentFartFriendBinding fragmentFartFriendBinding = this.binding;
                                        if (fragmentFartFriendBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((Spinner) fragmentFartFriendBinding.spinnerSounds).setAdapter(arrayAdapter);
                                        // The image choices come straight from the image_options
                                        // array, not from imageResIds; the array's order is the
                                        // spinner's order.
                                        ArrayAdapter createFromResource = ArrayAdapter.createFromResource(requireContext(), R.array.image_options, 17367048);
                                        Intrinsics.checkNotNullExpressionValue(createFromResource, "createFromResource(\n    \u2026pinner_item\n            )");
                                        createFromResource.setDropDownViewResource(17367049);
                                        FragmentFartFriendBinding fragmentFartFriendBinding3 = this.binding;
                                        if (fragmentFartFriendBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((Spinner) fragmentFartFriendBinding3.spinnerImages).setAdapter(createFromResource);
                                        // The selection listener is attached after the adapter,
                                        // with index 3 and this fragment; only the sound spinner
                                        // gets one, the image spinner gets none.
                                        FragmentFartFriendBinding fragmentFartFriendBinding4 = this.binding;
                                        if (fragmentFartFriendBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((Spinner) fragmentFartFriendBinding4.spinnerSounds).setOnItemSelectedListener(new SpinnerSelectionListener(3, this));
                                        // Share button handler: ItemClickListener with index 5,
                                        // the same class FartFeedback uses with index 4.
                                        FragmentFartFriendBinding fragmentFartFriendBinding5 = this.binding;
                                        if (fragmentFartFriendBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((Button) fragmentFartFriendBinding5.buttonShare).setOnClickListener(new ItemClickListener(5, this));
                                        FragmentFartFriendBinding fragmentFartFriendBinding6 = this.binding;
                                        if (fragmentFartFriendBinding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The returned root is the inflated view itself, now with
                                        // both spinners filled and all handlers in place.
                                        ConstraintLayout root = (ConstraintLayout) fragmentFartFriendBinding6.root;
                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id in i into its
        // package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
