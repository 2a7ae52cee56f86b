package androidx.fragment.app;

import androidx.activity.result.ResultCallback;

/**
 * The result callback that the registry (androidx.activity.result.ResultRegistry) is registered with.
 */
public interface RegistryCallback extends ResultCallback {
}
