/*
 * Drives a screen with a tappable image and three buttons. onCreateView inflates the layout, finds
 * the image and the three buttons, and keeps them in a binding, or throws naming the first one
 * that is missing. onViewCreated then reads the first lazy animation into both animation fields,
 * gives each button and the image its own click listener, and creates the MediaPlayer. onDestroy
 * stops that player if it is playing and releases it. The calls must come in this order: each
 * later step reads a field the earlier one set, and throws UninitializedPropertyAccessException
 * while that field is still null.
 */
package com.evtedor.cartoonfartsounds.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import bindings.FragmentFartCushionBinding;

import app.billing.AnimationLoader;
import app.billing.FartCushionClickListener;

import com.evtedor.cartoonfartsounds.R;

import views.ViewLookup;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import listeners.ViewClickListener;

public final class FartCushion extends Fragment {
    public static final int $stable;
    /**
     * Set from fadeInOutAnimationLazy in onViewCreated; null until then.
     */
    public Animation fadeInOutAnimation;
    /**
     * Kotlin lazy wrapper: its AnimationLoader runs once, on the first getValue, and later calls
     * return that same Animation.
     */
    public final Lazy fadeInOutAnimationLazy;
    /**
     * Built like fadeInOutAnimationLazy but with loader index 1; its loader runs only if getValue
     * is called.
     */
    public final Lazy secondaryLazy;
    /**
     * Set in onCreateView only after all four views are found; onViewCreated throws if it is still
     * null.
     */
    public FragmentFartCushionBinding binding;
    /**
     * Created fresh in each onViewCreated with no data source set there; released in onDestroy.
     */
    public MediaPlayer mediaPlayer;
    public int pressCount;
    /** The animation a tap runs: fadeInOutAnimation until another is picked. */
    public Animation selectedAnimation;
    /** Read by the listeners like FartTimer.timerLoaded. */
    public static final int initialIndex = 0;

    /**
     * Only wraps the loaders; no Animation is built until a lazy is read, which onViewCreated does
     * for index 0.
     */
    public FartCushion() {
        // The index tells the initializer which value to create
        AnimationLoader animationInitializer = new AnimationLoader(this, 0);
        this.fadeInOutAnimationLazy = LazyKt.lazy(animationInitializer);
        AnimationLoader secondaryInitializer = new AnimationLoader(this, 1);
        this.secondaryLazy = LazyKt.lazy(secondaryInitializer);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
            throw null;
        }
        // A player that never started is only released, not stopped.
        if (mediaPlayer2.isPlaying()) {
            MediaPlayer mediaPlayer4 = this.mediaPlayer;
            if (mediaPlayer4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                throw null;
            }
            mediaPlayer4.stop();
        }
        MediaPlayer mediaPlayer5 = this.mediaPlayer;
        if (mediaPlayer5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
            throw null;
        }
        mediaPlayer5.release();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_fart_cushion, viewGroup, false);
        // i always holds the id being looked up, so when a lookup returns null the thrown message
        // names that view: with the image found but image_animation_button missing, i is
        // R.id.image_animation_button and the message ends in its resource name.
        int i = R.id.fartImageView;
        ImageView imageView = (ImageView) ViewLookup.findChildViewById(inflate, R.id.fartImageView);
        if (imageView != null) {
            i = R.id.image_animation_button;
            Button button = (Button) ViewLookup.findChildViewById(inflate, R.id.image_animation_button);
            if (button != null) {
                i = R.id.select_image_button;
                Button button1 = (Button) ViewLookup.findChildViewById(inflate, R.id.select_image_button);
                if (button1 != null) {
                    i = R.id.share_button;
                    Button button2 = (Button) ViewLookup.findChildViewById(inflate, R.id.share_button);
                    if (button2 != null) {
                        // The cast requires the layout's root to be a NestedScrollView; any other
                        // root throws ClassCastException here.
                        this.binding = new FragmentFartCushionBinding((NestedScrollView) inflate, imageView, button,
                                button1, button2);
                        NestedScrollView root = (NestedScrollView) this.binding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The first read runs AnimationLoader index 0; a later view of the same fragment gets the
        // cached object.
        Animation value = (Animation) this.fadeInOutAnimationLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "fadeInOutAnimation");
        this.fadeInOutAnimation = value;
        // Both fields now refer to the same Animation object.
        this.selectedAnimation = value;
        // The three buttons share one listener class, given this fragment and the indices 0, 1 and
        // 2 in turn.
        FragmentFartCushionBinding fragmentFartCushionBinding = this.binding;
        if (fragmentFartCushionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) fragmentFartCushionBinding.selectImageButton).setOnClickListener(new FartCushionClickListener(this, 0));
        FragmentFartCushionBinding fragmentFartCushionBinding3 = this.binding;
        if (fragmentFartCushionBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) fragmentFartCushionBinding3.imageAnimationButton).setOnClickListener(new FartCushionClickListener(this, 1));
        FragmentFartCushionBinding fragmentFartCushionBinding4 = this.binding;
        if (fragmentFartCushionBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) fragmentFartCushionBinding4.shareButton).setOnClickListener(new FartCushionClickListener(this, 2));
        FragmentFartCushionBinding fragmentFartCushionBinding5 = this.binding;
        if (fragmentFartCushionBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View imageView = (ImageView) fragmentFartCushionBinding5.fartImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.fartImageView");
        // The image gets a ViewClickListener with index 2 and a reference to the image view
        // itself.
        imageView.setOnClickListener(new ViewClickListener(this, 2, imageView));
        // Created last, after the listeners; B needs this field set or it throws.
        // A recreated view releases the player the earlier view left.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        this.mediaPlayer = new MediaPlayer();
    }

    static {
        $stable = 0;
    }
}
