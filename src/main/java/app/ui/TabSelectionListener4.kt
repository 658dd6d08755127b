/*
 * A single-method callback reporting a tab selection change, where the selection may be null.
 */
package app.ui

fun interface TabSelectionListener4 {
    fun onSelectionChanged(tab: TagSelection?)
}
