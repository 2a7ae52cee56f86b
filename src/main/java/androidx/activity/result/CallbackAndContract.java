package androidx.activity.result;

import androidx.fragment.app.RegistryCallback;

import contract.ResultContract;

/**
 * Pairs the callback registered for one key with the contract used to parse its results.
 * ResultRegistry reads callback to deliver and contract to parse.
 */
public final class CallbackAndContract {
    public final ResultCallback callback;
    public final ResultContract contract;

    /**
     * Takes a RegistryCallback but keeps it as a ResultCallback, so the first must stay assignable
     * to the second.
     */
    public CallbackAndContract(RegistryCallback callback, ResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
