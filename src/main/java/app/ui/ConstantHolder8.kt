/*
 * Holds one compile-time integer constant for callers to share.
 */
package app.ui

object ConstantHolder8 {
    const val VALUE = 0
}
