/*
 * Gives WindowInsetsCompat a local name; both names denote the same type.
 */
package viewcompat

typealias InsetsSnapshot = androidx.core.view.WindowInsetsCompat
