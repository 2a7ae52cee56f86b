package app.billing;

import com.evtedor.cartoonfartsounds.fragment.FartShake;

/**
 * Holds a FartShake reference and has no behavior of its own.
 */
public final class FartShakeHolder {
    public final FartShake shake;

    public FartShakeHolder(FartShake shake) {
        this.shake = shake;
    }
}
