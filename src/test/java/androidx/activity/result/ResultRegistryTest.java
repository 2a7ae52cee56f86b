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
    private final ResultContract contract = (intent, code) -> code + ":" + intent.getAction();
    private final f_2 registry = new f_2() {
        @Override
        public void b(int requestCode, ResultContract contract, Object input) {
            launched.add(input);
        }
    };

    @Test
    public void launchedKeyGetsItsParsedResult() {
        d_2 launcher = registry.c("pick", contract, received::add);
        int requestCode = (Integer) registry.c.get("pick");
        assertTrue(requestCode >= 0x10000);
        registry.c("pick", contract, received::add);
        assertEquals(requestCode, (int) registry.c.get("pick"));

        launcher.a("input");
        assertEquals("input", launched.get(0));
        assertTrue(registry.a(requestCode, 7, new Intent("done")));
        assertEquals("7:done", received.get(0));
    }

    @Test
    public void resultWithoutLiveCallbackWaitsForRegistration() {
        registry.c("pick", contract, received::add);
        int requestCode = (Integer) registry.c.get("pick");
        assertTrue(registry.a(requestCode, 3, new Intent("late")));
        assertTrue(received.isEmpty());

        registry.c("pick", contract, received::add);
        registry.c("pick", contract, received::add);
        assertEquals(List.of("3:late"), received);
    }

    @Test
    public void unknownRequestCodeIsLeftToTheCaller() {
        assertFalse(registry.a(42, 0, null));
    }
}
