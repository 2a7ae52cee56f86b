package androidx.activity.result;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.RegistryCallback;

import contract.ResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Maps: keyByRequestCode goes from request code to key and requestCodeByKey from key to request
 * code. keyToCallback holds each key's CallbackAndContract, parsedPendingResults holds parsed
 * results and pendingResults holds raw results for keys without a live callback.
 */
public abstract class ResultRegistry {
    public ArrayList launchedKeys = new ArrayList();
    public final HashMap keyByRequestCode = new HashMap();
    public final HashMap requestCodeByKey = new HashMap();
    public final HashMap d = new HashMap();
    public final transient HashMap keyToCallback = new HashMap();
    public final HashMap parsedPendingResults = new HashMap();
    public final Bundle pendingResults = new Bundle();
    public Random random = new Random();

    /**
     * Returns false only when the request code was never issued through register, leaving the
     * result to the caller. Otherwise it returns true, whether the result was delivered or stored.
     */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent intent) {
        String key = (String) this.keyByRequestCode.get(Integer.valueOf(requestCode));
        if (key == null) {
            return false;
        }
        CallbackAndContract launchEntry = (CallbackAndContract) this.keyToCallback.get(key);
        if (launchEntry == null || launchEntry.callback == null || !this.launchedKeys.contains(key)) {
            // No active callback for this key: keep the raw result until one registers.
            this.parsedPendingResults.remove(key);
            // Removing any parsed result first leaves this raw one as the key's only pending
            // result. A later result for the same key replaces it.
            this.pendingResults.putParcelable(key, new RequestResult(intent, resultCode));
            return true;
        }
        ResultContract contract = launchEntry.contract;
        launchEntry.callback.onResult(contract.parseResult(intent, resultCode));
        // Clearing the launched mark means a second result for the same code is stored, not
        // delivered.
        this.launchedKeys.remove(key);
        return true;
    }

    /**
     * Implementations start the request under the given request code.
     */
    public abstract void onLaunch(int requestCode, ResultContract contract, Object input);

    /**
     * On the first call for a key this picks a request code. It then records the callback and
     * contract and hands over any result stored for the key.
     */
    public final MergedHolder register(final String key, final ResultContract contract, final RegistryCallback callback) {
        if (this.requestCodeByKey.get(key) == null) {
            // Pick an unused request code of at least 0x10000.
            int nextInt = this.random.nextInt(2147418112) + 65536;
            // Retrying until the code is unused keeps keyByRequestCode and requestCodeByKey one to
            // one.
            while (this.keyByRequestCode.containsKey(Integer.valueOf(nextInt))) {
                nextInt = this.random.nextInt(2147418112) + 65536;
            }
            this.keyByRequestCode.put(Integer.valueOf(nextInt), key);
            this.requestCodeByKey.put(key, Integer.valueOf(nextInt));
        }
        // A repeat call for a key keeps its request code but replaces the entry, so the latest
        // callback and contract win.
        this.keyToCallback.put(key, new CallbackAndContract(callback, contract));
        if (this.parsedPendingResults.containsKey(key)) {
            Object obj = this.parsedPendingResults.get(key);
            this.parsedPendingResults.remove(key);
            // A stored parsed result goes out first. A raw result in pendingResults may then also be
            // delivered in the same call.
            callback.onResult(obj);
        }
        RequestResult pendingResult = (RequestResult) this.pendingResults.getParcelable(key);
        if (pendingResult != null) {
            this.pendingResults.remove(key);
            // The raw result is parsed with the contract passed to this call, not one from an
            // earlier register.
            callback.onResult(contract.parseResult(pendingResult.data, pendingResult.resultCode));
        }
        return new MergedHolder(this, key, contract);
    }
}
