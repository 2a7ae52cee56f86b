package androidx.lifecycle

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.NavHostFragment
import com.evtedor.cartoonfartsounds.R

/**
 * Dispatches on kind: 0 and 1 convert the input, 2 builds a navController for a NavHostFragment,
 * and any other kind returns the input unchanged.
 */
class p0_2(val kind: Int, val input: Any?) : o6.e_2(0), n6.a_2 {

    override fun a(): Any? {

        when (kind) {
            0 -> {
                return j5.a_2.o(input as b1_2)
            }
            1 -> {
                val navController: d1.t_2 = input as d1.t_2

                return d1.g0_2(navController.a, navController.u)
            }
            2 -> {
                val navHostFragment = input as NavHostFragment

                val context: Context = navHostFragment.k()
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController: d1.t_2 = d1.f0_2(context)

                // Make the fragment the lifecycle owner of the controller.
                if (navHostFragment != navController.n) {
                    navController.n?.h()?.b(navController.r_3)
                    navController.n = navHostFragment
                    navHostFragment.V.a(navController.r_3)
                }

                val owner = navHostFragment.e()

                // Take the controller's view model from the fragment's ViewModelStore.
                if (navController.o != androidx.activity.result.d_2(owner, d1.u_2.e, 0).m(d1.u_2::class.java)) {
                    // The store may only change while the back stack is empty, because entries
                    // already created belong to the old store. Otherwise this throws
                    // IllegalStateException.
                    check(navController.g.isEmpty()) { "ViewModelStore should be set before setGraph call" }

                    navController.o = androidx.activity.result.d_2(owner, d1.u_2.e, 0).m(d1.u_2::class.java)
                }

                // Register the dialog navigator and the fragment navigator.
                val context1 = navHostFragment.P()
                val childFragmentManager = navHostFragment.j()
                val addCallback = f1.d_2(context1, childFragmentManager)

                navController.u.a(addCallback)

                val context2 = navHostFragment.P()
                val childFragmentManager2 = navHostFragment.j()

                // Fall back to the default container when the fragment has no id.
                val fragmentId = navHostFragment.D
                // An id of 0 or -1 means the fragment has no id of its own, so the fixed container
                // id is used instead.
                val containerId = if (fragmentId == 0 || fragmentId == -1) R.id.nav_host_fragment_container else fragmentId

                navController.u.a(
                    f1.l_2(
                        context2,
                        childFragmentManager2, containerId
                    )
                )

                // Restore the controller state and the saved back stacks.
                var navControllerState: Bundle? = navHostFragment.Y.b.a("android-support-nav:fragment:navControllerState")

                if (navControllerState != null) {
                    // Without the app's class loader, parcelables of app classes inside the bundle
                    // could not be unmarshalled.
                    navControllerState.setClassLoader(context.getClassLoader())
                    navController.d = navControllerState.getBundle("android-support-nav:controller:navigatorState")
                    navController.e =
                        navControllerState.getParcelableArray("android-support-nav:controller:backStack")
                    // Cleared before refilling so saved back stacks from an earlier state never
                    // mix with the restored ones.
                    navController.m.clear()
                    val backStackDestIds = navControllerState.getIntArray(
                        "android-support-nav:controller:backStackDestIds"
                    )
                    val backStackStateIds = navControllerState.getStringArrayList(
                        "android-support-nav:controller:backStackIds"
                    )
                    if (backStackDestIds != null && backStackStateIds != null) {
                        var index = 0
                        // The two lists are paired by position, so the string list must be at
                        // least as long as the id array, else indexing throws.
                        for (id in backStackDestIds) {
                            navController.l[id] = backStackStateIds[index++]

                        }


                    }
                    val backStackStates = navControllerState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackStates != null) {
                        for (entryId in backStackStates) {
                            val savedState: Array<Parcelable>? =
                                navControllerState
                                    .getParcelableArray("android-support-nav:controller:backStackStates:" + entryId)
                            if (savedState != null) {
                                val backStack = i6.g_2<d1.k_2>(savedState.size)
                                for (parcelable in savedState) {
                                    backStack.e(parcelable as d1.k_2)
                                }
                                navController.m[entryId] = backStack

                            }
                        }
                    }
                    navController.f =
                        navControllerState.getBoolean("android-support-nav:controller:deepLinkHandled")

                }

                // Registered after reading, so the next save writes the current controller state
                // back under the same key.
                navHostFragment.Y.b.c(
                    "android-support-nav:fragment:navControllerState",
                    androidx.activity.c_2(3, navController)
                )

                // Restore the graph id from the saved state.
                val savedState = navHostFragment.Y.b.a("android-support-nav:fragment:graphId")

                if (savedState != null) {
                    navHostFragment.e0 = savedState.getInt("android-support-nav:fragment:graphId")
                }

                navHostFragment.Y.b.c(
                    "android-support-nav:fragment:graphId",
                    androidx.activity.c_2(4, navHostFragment)
                )

                // Set the graph from the restored id, else from the fragment arguments.
                val graphId: Int = navHostFragment.e0
                // A graph id of 0 means none. A restored id wins over the argument id, and if both
                // are 0 no graph is set.
                if (graphId != 0) {
                    navController.s((navController.B.value as d1.g0_2).b(graphId), null)
                } else {
                    val arguments = navHostFragment.m
                    val argsGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val args = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")

                    if (argsGraphId != 0) {
                        navController.s((navController.B.value as d1.g0_2).b(argsGraphId), args)
                    }
                }

                return navController
            }
            else -> {
                return input
            }
        }
    }
}
