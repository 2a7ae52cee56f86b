// Stand-in for Play Billing's internal immutable list (the build's shortened name v2_2): Play
// billing is not rebuilt here.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class v2_2 {
    private v2_2() {
    }

    /** An unmodifiable copy of the list. */
    public static List l(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
