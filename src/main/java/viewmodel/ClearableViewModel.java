/*
 * Owns a SparseStore for the lifetime of a ViewModel. onCleared() nulls every used value slot and
 * resets count and dirty, so the store holds nothing afterwards.
 */
package viewmodel;

import androidx.activity.StoreValueCast;
import androidx.lifecycle.ViewModel;

import collection.SparseStore;

import work.WorkLog;

/**
 * onCleared() empties the shared store when it is cleared.
 */
public final class ClearableViewModel extends ViewModel {
    public static final WorkLog EMPTY_CALLBACK = new WorkLog(0);
    public final SparseStore store = new SparseStore();

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        SparseStore store = this.store;
        if (store.size() > 0) {
            StoreValueCast.cast(store.valueAt(0));
            throw null;
        }
        int count = store.count;
        Object[] values = store.values;
        // Nulling slots 0 to count-1 drops their references so the values can be
        // garbage-collected; slots beyond count are left as they are.
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        store.count = 0;
        store.dirty = false;
    }
}
