// Replacement for SideSheetBehavior's package-private sizes that the build's shortened names read
// (l: sheet width, m: parent width, n: inner margin): hands on to them from their own package.
package com.google.android.material.sidesheet

val SideSheetBehavior<*>.l get() = childWidth

val SideSheetBehavior<*>.m get() = parentWidth

val SideSheetBehavior<*>.n get() = innerMargin
