/*
 * Checks that clearing the owning ViewModelStore clears the model's store: its count drops to 0
 * and its dirty flag is reset. A String placed in the values array makes clearing throw
 * ClassCastException, so the store's entries must be of a type other than String.
 */
package viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;


import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClearableViewModelTest {
    private final ViewModelStore owner = new ViewModelStore();
    /**
     * NewInstanceFactory creates the model through its no-argument constructor, and owner.clear()
     * is what triggers the model's cleanup.
     */
    private final ClearableViewModel model = new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get(ClearableViewModel.class);

    @Test
    public void clearingTheOwnerEmptiesTheStore() {
        model.store.dirty = true;
        owner.clear();
        assertEquals(0, model.store.count);
        assertFalse(model.store.dirty);
    }

    @Test
    public void aStoredValueOfAnUnknownTypeIsRefused() {
        model.store.values[0] = "entry";
        model.store.count = 1;
        assertThrows(ClassCastException.class, owner::clear);
    }
}
