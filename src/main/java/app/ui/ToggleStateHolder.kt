/*
 * Contract for an object exposing a boolean enabled flag through a getter and setter.
 */
package app.ui

interface ToggleStateHolder {
    fun isEnabled(): Boolean
    fun setEnabled(enabled: Boolean)
}
