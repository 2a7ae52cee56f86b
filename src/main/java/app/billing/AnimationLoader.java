/*
 * Produces the animation a cushion screen should play, loaded from its context: type 0 gives the
 * fade-in/out resource and every other type the zoom-in/out one. invoke() is the Kotlin Function0
 * entry point and passes each type to createAnimation(), so both paths load the same resource.
 */
package app.billing;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.evtedor.cartoonfartsounds.R;
import com.evtedor.cartoonfartsounds.fragment.FartCushion;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AnimationLoader extends Lambda implements Function0 {
    public final int type;
    public final FartCushion cushion;

    public AnimationLoader(FartCushion cushion, int type) {
        // The 0 passed to Lambda is its arity, which matches the no-argument Function0.
        super(0); this.type = type; this.cushion = cushion;
    }

    public final Animation createAnimation() {
        switch (this.type) {
            case 0:
                return AnimationUtils.loadAnimation(this.cushion.requireContext(), R.anim.fade_in_out);
            default:
                return AnimationUtils.loadAnimation(this.cushion.requireContext(), R.anim.zoom_in_out);
        }
    }

    @Override // function.Producer
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return createAnimation();
            default:
                return createAnimation();
        }
    }
}
