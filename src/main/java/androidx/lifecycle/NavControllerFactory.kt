/*
 * Produces a value on each invoke call, chosen by kind: 0 returns the saved-state-handles view
 * model of a ViewModelStoreOwner, 1 returns a NavController's inflater, 2 creates and wires up a
 * NavHostController for a NavHostFragment, and any other kind returns input unchanged. For kind 2
 * the steps run in a fixed order: lifecycle owner, view model store before any back stack exists,
 * navigators, state restore and save-provider registration, then the graph.
 */
package androidx.lifecycle

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.evtedor.cartoonfartsounds.R

/**
 * input is cast according to kind, so a mismatched pair throws ClassCastException when invoke
 * runs.
 */
class NavControllerFactory(val kind: Int, val input: Any?) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {

        when (kind) {
            0 -> {
                return (@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") (input as ViewModelStoreOwner).savedStateHandlesVM)
            }
            1 -> {
                val navController: NavController = input as NavController

                return navController.navInflater
            }
            2 -> {
                val navHostFragment = input as NavHostFragment

                // A fragment that is not attached fails here with this message, before any
                // controller is built.
                val context: Context = navHostFragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController: NavHostController = NavHostController(context)

                // Make the fragment the lifecycle owner of the controller.
                navController.setLifecycleOwner(navHostFragment)

                val owner = navHostFragment.viewModelStore

                // Take the controller's view model from the fragment's ViewModelStore.
                run {
                    // setViewModelStore is refused once destinations are on the back stack, so
                    // this runs before restoreState or setGraph can push any.
                    check(navController.backStack.isEmpty()) { "ViewModelStore should be set before setGraph call" }

                    navController.setViewModelStore(owner)
                }

                // Register the dialog navigator and the fragment navigator.
                val context1 = navHostFragment.requireContext()
                val childFragmentManager = navHostFragment.childFragmentManager
                val addCallback = DialogFragmentNavigator(context1, childFragmentManager)

                navController.navigatorProvider.addNavigator(addCallback)

                val context2 = navHostFragment.requireContext()
                val childFragmentManager2 = navHostFragment.childFragmentManager

                // Fall back to the default container when the fragment has no id.
                val fragmentId = navHostFragment.id
                // Ids 0 and -1 are treated as no id: a fragment with id 0 puts fragments into
                // R.id.nav_host_fragment_container, while one with id 42 uses 42 itself.
                val containerId = if (fragmentId == 0 || fragmentId == -1) R.id.nav_host_fragment_container else fragmentId

                navController.navigatorProvider.addNavigator(
                    FragmentNavigator(
                        context2,
                        childFragmentManager2, containerId
                    )
                )

                // Restore the controller state and the saved back stacks.
                var navControllerState: Bundle? = navHostFragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")

                if (navControllerState != null) {
                    // The class loader is set so Parcelable values inside the restored bundle can
                    // be read with the app's classes.
                    navControllerState.setClassLoader(context.getClassLoader())
                    navController.restoreState(navControllerState)

                }

                // The provider is registered after the old state is consumed, so the next save
                // writes this controller's current state under the same key.
                navHostFragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    androidx.activity.NavStateProvider(3, navController)
                )

                // Restore the graph id from the saved state.
                val savedState = navHostFragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")

                navHostFragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId",
                    androidx.activity.NavStateProvider(4, navHostFragment)
                )

                // Set the graph from the restored id, else from the fragment arguments.
                val graphId: Int = savedState?.getInt("android-support-nav:fragment:graphId") ?: 0
                if (graphId != 0) {
                    // A restored graph id wins over the arguments, and its start destination gets
                    // no arguments here.
                    navController.setGraph(navController.navInflater.inflate(graphId), null)
                } else {
                    val arguments = navHostFragment.arguments
                    val argsGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val args = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")

                    // With no graph id in saved state or arguments, no graph is set and the
                    // controller is returned without one.
                    if (argsGraphId != 0) {
                        navController.setGraph(navController.navInflater.inflate(argsGraphId), args)
                    }
                }

                return navController
            }
            else -> {
                // Unknown kinds act as an identity function, handing input back.
                return input
            }
        }
    }
}
