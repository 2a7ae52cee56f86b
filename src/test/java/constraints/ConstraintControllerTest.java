/*
 * Tests the constraint controllers and ConstraintsWatcher under Robolectric, which supplies the
 * application, battery broadcasts and a shadowed ConnectivityManager. A controller is picked
 * either by an integer type passed to ConstraintControllerByType or by a dedicated class. The
 * watcher passes what the controllers report to a WatcherCallback, and the recorder turns each
 * report into a string in `heard`. Most checks read only the newest string, so every assertion
 * depends on the order in which reports arrive. Broadcasts and network callbacks post their work
 * to the main looper, so the tests idle it before asserting.
 */
package constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.WorkDefinition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tasks.TaskRunner;

import tracking.ConstraintsWatcher;
import tracking.NetworkStatus;
import tracking.WatcherCallback;

import work.Constraints;
import work.NetworkRequirement;

@RunWith(RobolectricTestRunner.class)
public class ConstraintControllerTest {
    /**
     * JUnit makes a new test instance for every test method, so `heard` and the recorder start
     * empty each time.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<>();

    /**
     * Each report is formatted with List.toString, so an empty id list shows up as "met []" and
     * two work ids as "met [a, b]".
     */
    private final WatcherCallback recorder = new WatcherCallback() {
        @Override
        public void onConstraintsMet(List ids) {
            heard.add("met " + ids);
        }

        @Override
        public void onConstraintsNotMet(List ids) {
            heard.add("not met " + ids);
        }
    };

    /**
     * Only the charging flag and the network requirement are set; every other Constraints field
     * keeps its default, so only these two can make a controller match.
     */
    private static WorkDefinition work(String id, boolean charging, NetworkRequirement network) {
        Constraints constraints = new Constraints();
        constraints.needsCharging = charging;
        constraints.requiredNetwork = network;
        return new WorkDefinition(id, constraints);
    }

    @Test
    public void chargingControllerTracksMatchingWorkAndReportsChanges() {
        // The sticky battery intent is sent before the controller is built, so its first reading
        // sees a charging status and a can be reported as met at once.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        ConstraintControllerByType charging = new ConstraintControllerByType(app, new TaskRunner(), 0);
        ConstraintsWatcher watcher = new ConstraintsWatcher(recorder, charging);

        // b needs no charging, so the type 0 controller takes only a; the single tracker listener
        // shows that matched work registered exactly one listener.
        watcher.replace(List.of(work("a", true, NetworkRequirement.NOT_REQUIRED), work("b", false, NetworkRequirement.CONNECTED)));
        assertEquals("met [a]", heard.get(heard.size() - 1));
        assertEquals(1, charging.tracker.listeners.size());

        app.sendBroadcast(new Intent(BatteryManager.ACTION_DISCHARGING));
        // The discharging broadcast reaches the tracker through the main looper, and the report
        // only appears in `heard` once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("not met [a]", heard.get(heard.size() - 1));

        // Replacing the work with an empty list leaves the controller nothing to track, and the
        // test expects its tracker listener to be removed.
        watcher.replace(Collections.emptyList());
        assertTrue(charging.tracker.listeners.isEmpty());
    }

    @Test
    public void eachControllerTypeMatchesItsWorkAndJudgesItsState() {
        // All four typed controllers share one TaskRunner; the metered and roaming checks use
        // their own classes instead of a type code.
        TaskRunner runner = new TaskRunner();
        ConstraintController batteryNotLow = new ConstraintControllerByType(app, runner, 1);
        ConstraintController connected = new ConstraintControllerByType(app, runner, 2);
        ConstraintController unmetered = new ConstraintControllerByType(app, runner, 3);
        ConstraintController storage = new ConstraintControllerByType(app, runner, 4);
        ConstraintController metered = new MeteredNetworkController(app, runner);
        ConstraintController notRoaming = new NotRoamingNetworkController(app, runner);

        // isConstrained answers true when the constraint is NOT met.
        assertFalse(batteryNotLow.isConstrained(true));
        // The battery and storage controllers are judged on a plain boolean: true leaves
        // battery-not-low unconstrained, while false leaves storage constrained.
        assertTrue(storage.isConstrained(false));
        // Each network controller gets one status it accepts and one it refuses, each built from
        // four positional flags.
        assertFalse(connected.isConstrained(new NetworkStatus(true, true, true, false)));
        assertTrue(connected.isConstrained(new NetworkStatus(true, false, false, true)));
        assertFalse(unmetered.isConstrained(new NetworkStatus(true, false, false, false)));
        assertTrue(unmetered.isConstrained(new NetworkStatus(true, true, true, true)));
        assertFalse(metered.isConstrained(new NetworkStatus(true, false, true, false)));
        assertTrue(metered.isConstrained(new NetworkStatus(true, true, false, true)));
        assertFalse(notRoaming.isConstrained(new NetworkStatus(true, false, true, true)));
        assertTrue(notRoaming.isConstrained(new NetworkStatus(true, true, false, false)));

        // The unmetered controller also takes TEMPORARILY_UNMETERED work, while the metered
        // controller does not take UNMETERED work.
        assertTrue(unmetered.matchesWorkSpec(work("u", false, NetworkRequirement.TEMPORARILY_UNMETERED)));
        assertFalse(metered.matchesWorkSpec(work("m", false, NetworkRequirement.UNMETERED)));
        assertTrue(notRoaming.matchesWorkSpec(work("r", false, NetworkRequirement.NOT_ROAMING)));
    }

    @Test
    public void workIsMetOnlyWhenEveryControllerHoldingItIsMet() {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        ConstraintController charging = new ConstraintControllerByType(app, new TaskRunner(), 0);
        ConstraintController metered = new MeteredNetworkController(app, new TaskRunner());
        ConstraintsWatcher watcher = new ConstraintsWatcher(recorder, metered, charging);
        // The active network is cleared after the controllers exist but before they get any work,
        // so the metered controller sees no network.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        // The metered controller gets a first, so when the charging controller reports a as met,
        // the watcher already knows the metered controller holds a constrained; the last report is
        // therefore an empty met list.
        metered.updateConstraints(List.of(work("a", true, NetworkRequirement.METERED)));
        charging.updateConstraints(List.of(work("a", true, NetworkRequirement.METERED)));

        assertEquals("met []", heard.get(heard.size() - 1));
    }

    @Test
    public void anUnchangedNetworkStateIsReportedOnce() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The default active network is saved so that it can be restored later in the test.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        ConstraintController connected = new ConstraintControllerByType(app, new TaskRunner(), 2);
        // The watcher is not kept in a variable; building it is enough to connect it to the
        // controller, since later reports reach the recorder.
        new ConstraintsWatcher(recorder, connected);
        // Giving the controller CONNECTED work makes it register a network callback, which the
        // next line takes from the shadow.
        connected.updateConstraints(List.of(work("n", false, NetworkRequirement.CONNECTED)));
        ConnectivityManager.NetworkCallback callback = shadowOf(connectivity).getNetworkCallbacks().iterator().next();
        heard.clear();

        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Two losses in a row leave the state unchanged, so the test expects a single "not met"
        // report, not two.
        callback.onLost(null);
        callback.onLost(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("not met [n]"), heard);

        shadowOf(connectivity).setActiveNetworkInfo(network);
        callback.onCapabilitiesChanged(null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Connected again but not validated: a changed state, still unmet.
        assertEquals(List.of("not met [n]", "not met [n]"), heard);
    }
}
