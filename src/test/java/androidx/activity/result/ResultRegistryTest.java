/*
 * Drives an anonymous ResultRegistry whose onLaunch only records its input. The tests check that a
 * key keeps one request code and that a launch reaches onLaunch. They also check that
 * dispatchResult parses a result with the contract and delivers it to the registered callback,
 * either at once or at a later registration.
 */
package androidx.activity.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import contract.ResultContract;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultRegistryTest {
    private final List<Object> launched = new ArrayList<>();
    private final List<Object> received = new ArrayList<>();
    /**
     * Formats a result as its code, a colon and the Intent action, so result code 7 with action
     * done gives 7:done.
     */
    private final ResultContract contract = (intent, code) -> code + ":" + intent.getAction();
    private final ResultRegistry registry = new ResultRegistry() {
        @Override
        public void onLaunch(int requestCode, ResultContract contract, Object input) {
            launched.add(input);
        }
    };

    @Test
    public void launchedKeyGetsItsParsedResult() {
        MergedHolder launcher = registry.register("pick", contract, received::add);
        int requestCode = (Integer) registry.requestCodeByKey.get("pick");
        // Request codes are expected to start at 0x10000 (65536), just above the 16-bit range.
        assertTrue(requestCode >= 0x10000);
        // Registering the same key again has to keep its existing request code.
        registry.register("pick", contract, received::add);
        assertEquals(requestCode, (int) registry.requestCodeByKey.get("pick"));

        launcher.launch("input");
        assertEquals("input", launched.get(0));
        // The code belongs to a launched key, so dispatchResult returns true and the callback gets
        // 7:done at once.
        assertTrue(registry.dispatchResult(requestCode, 7, new Intent("done")));
        assertEquals("7:done", received.get(0));
    }

    @Test
    public void resultWithoutLiveCallbackWaitsForRegistration() {
        registry.register("pick", contract, received::add);
        int requestCode = (Integer) registry.requestCodeByKey.get("pick");
        // The key is registered but was never launched. dispatchResult still claims the code and
        // returns true, yet it delivers nothing yet.
        assertTrue(registry.dispatchResult(requestCode, 3, new Intent("late")));
        assertTrue(received.isEmpty());

        registry.register("pick", contract, received::add);
        // Two more registrations deliver the held result only once, so the list holds a single
        // 3:late.
        registry.register("pick", contract, received::add);
        assertEquals(List.of("3:late"), received);
    }

    @Test
    public void unknownRequestCodeIsLeftToTheCaller() {
        // A code that no key owns returns false and is left to the caller; a null Intent is
        // accepted here.
        assertFalse(registry.dispatchResult(42, 0, null));
    }
}
