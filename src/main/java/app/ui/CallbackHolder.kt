/*
 * Carries a no-argument callback as a NavigationMarker data value.
 */
package app.ui

data class CallbackHolder(val callback: () -> Unit) : NavigationMarker
