/*
 * One callback takes a nullable view and insets and returns nullable insets.
 */
package viewcompat

import android.view.View

interface InsetsListener {
    fun applyWindowInsets(v: View?, insets: InsetsSnapshot?): InsetsSnapshot?
}
