package androidx.fragment.app;

import androidx.activity.result.c_2;

/**
 * The result callback that the registry (androidx.activity.result.f_2) is registered with.
 */
public interface h0_2 extends c_2 {
}
