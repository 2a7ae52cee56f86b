/*
 * Checks NavControllerFactory, whose integer kind selects what invoke builds from its argument.
 * For kind 2 and a NavHostFragment, invoke must yield a NavHostController with fragment and dialog
 * navigators. It must also register saved-state providers for the controller state and the graph
 * id, set the graph from the host's arguments, and throw before the host is attached. Kinds 0, 1
 * and 5 are checked against an activity or a NavController.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.evtedor.cartoonfartsounds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NavControllerFactoryTest {

    @Test
    public void kind2GivesTheHostAControllerWithNavigatorsAndSavedState() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        // commitNow attaches the host synchronously, so invoke below sees a fragment that already
        // has a context and a saved-state registry; kind2BeforeAttachThrows shows the case without
        // this.
        activity.getSupportFragmentManager().beginTransaction().add(host, null).commitNow();

        NavHostController controller = (NavHostController) new NavControllerFactory(2, host).invoke();

        assertNotNull(controller.getNavigatorProvider().getNavigator(FragmentNavigator.class));
        assertNotNull(controller.getNavigatorProvider().getNavigator(DialogFragmentNavigator.class));
        // No saved or argument graph id: no graph, empty back stack.
        assertTrue(controller.getBackStack().isEmpty());
        // The controller-state provider has to be registered on the host's registry under this
        // key.
        assertNotNull(host.getSavedStateRegistry().getSavedStateProvider("android-support-nav:fragment:navControllerState"));
        // With no graph set, the graph id provider saves an empty Bundle.
        assertEquals(0, host.getSavedStateRegistry().getSavedStateProvider("android-support-nav:fragment:graphId").saveState().size());
    }

    @Test
    public void kind2SetsTheGraphFromTheArguments() {
        ActivityController<AppCompatActivity> started = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup runs the activity's lifecycle, because an
        // AppCompatActivity needs an AppCompat theme once it is created.
        started.get().setTheme(R.style.Theme_App);
        AppCompatActivity activity = started.setup().get();
        // create stores the graph resource in the fragment's arguments, which is where kind 2
        // reads it.
        NavHostFragment host = NavHostFragment.create(R.xml.mobile_navigation);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();

        NavHostController controller = (NavHostController) new NavControllerFactory(2, host).invoke();

        // Setting the graph is expected to navigate to its start destination, nav_fart_home.
        assertEquals(R.id.nav_fart_home, controller.getCurrentDestination().getId());
        // The graph id saved for restoring state is the one taken from the arguments.
        assertEquals(R.xml.mobile_navigation, host.getSavedStateRegistry().getSavedStateProvider("android-support-nav:fragment:graphId").saveState().getInt("android-support-nav:fragment:graphId"));
    }

    @Test
    public void kind2BeforeAttachThrows() {
        // A fresh NavHostFragment is not attached to any host, so kind 2 has to throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new NavControllerFactory(2, new NavHostFragment()).invoke());
    }

    @Test
    public void otherKindsConvertOrReturnTheirInput() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        Object handles = new NavControllerFactory(0, activity).invoke();
        assertTrue(handles instanceof ViewModel);
        // A second factory on the same activity returns the very same ViewModel, so kind 0 reuses
        // one instance per activity instead of building a new one.
        assertSame(handles, new NavControllerFactory(0, activity).invoke());
        // Kind 1 turns a NavController into a NavInflater.
        assertTrue(new NavControllerFactory(1, new NavController(activity)).invoke() instanceof NavInflater);
        // Kind 5 returns its argument unchanged.
        assertSame(activity, new NavControllerFactory(5, activity).invoke());
    }
}
