// Replacement for the view-binding library's ViewBindings under the name the timer and shake
// screens use; the lookup itself is j2.t_2's.
package views;

import android.view.View;

import j2.t_2;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View rootView, int id) {
        return t_2.o(rootView, id);
    }
}
