/*
 * Shows a feedback form: onCreateView inflates the layout and requires its submit button, text
 * field and image, throwing with the resource name of the first one missing, and onViewCreated
 * gives the submit button an ItemClickListener built with index 4 and this fragment.
 */
package com.evtedor.cartoonfartsounds.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.evtedor.cartoonfartsounds.R;

import handlers.ItemClickListener;

import holders.FragmentFartFeedbackBinding;

import views.ViewLookup;

import kotlin.jvm.internal.Intrinsics;

public final class FartFeedback extends Fragment {
    public static final int $stable;
    /**
     * Set in onCreateView once all three views are found; read in onViewCreated.
     */
    public FragmentFartFeedbackBinding binding;

    static {
        $stable = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_fart_feedback, viewGroup, false);
        // i tracks the view being looked up, so the throw below names that one; with the button
        // found and etFeedback missing, the message ends in the name of R.id.etFeedback.
        int i = R.id.btnSubmit;
        Button button = (Button) ViewLookup.findChildViewById(inflate, R.id.btnSubmit);
        if (button != null) {
            i = R.id.etFeedback;
            TextInputEditText textInputEditText = (TextInputEditText) ViewLookup.findChildViewById(inflate, R.id.etFeedback);
            if (textInputEditText != null) {
                i = R.id.imageView;
                ImageView imageView = (ImageView) ViewLookup.findChildViewById(inflate, R.id.imageView);
                if (imageView != null) {
                    // The trailing 14 numbers the layout.
                    this.binding = new FragmentFartFeedbackBinding((NestedScrollView) inflate, button, textInputEditText, imageView, 14);
                    // Both casts require the layout root to be a NestedScrollView.
                    NestedScrollView root = (NestedScrollView) this.binding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // onCreateView must have run first; otherwise binding is null and the check below throws
        // UninitializedPropertyAccessException.
        FragmentFartFeedbackBinding feedbackBinding = this.binding;
        if (feedbackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) feedbackBinding.btnSubmit).setOnClickListener(new ItemClickListener(4, this));
    }
}
