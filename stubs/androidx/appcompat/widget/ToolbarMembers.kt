// Replacement for Toolbar's package-private members that the build's shortened names read
// (V: its menu builder callback, N: its menu host helper): hands on to them from their own package.
package androidx.appcompat.widget

val Toolbar.V get() = mMenuBuilderCallback

val Toolbar.N get() = mMenuHostHelper
