package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * The view bindings' lookup: finds the view with the given id below rootView (rootView itself
 * excluded), or null when the layout has none.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
