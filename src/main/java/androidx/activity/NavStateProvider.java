package androidx.activity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistry;

/**
 * The nav-controller factory's saved-state providers: kind 3 saves the controller's state, kind
 * 4 the host's graph id (from its arguments); nothing to save gives an empty bundle.
 */
public final class NavStateProvider implements SavedStateRegistry.SavedStateProvider {
    private final int kind;
    private final Object target;

    public NavStateProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every kind other than 3 takes the graph-id path, so target must then be a NavHostFragment or
     * the cast throws.
     */
    @Override
    public Bundle saveState() {
        if (kind == 3) {
            Bundle state = ((NavController) target).saveState();
            // A null controller state becomes the shared empty bundle rather than null.
            return state != null ? state : Bundle.EMPTY;
        }
        Bundle arguments = ((NavHostFragment) target).getArguments();
        int graphId = arguments != null ? arguments.getInt("android-support-nav:fragment:graphId") : 0;
        Bundle state = new Bundle();
        // getInt gives 0 for a missing key and null arguments also give 0, so an absent graph id
        // saves an empty bundle.
        if (graphId != 0) {
            state.putInt("android-support-nav:fragment:graphId", graphId);
        }
        return state;
    }
}
