/*
 * Declares a read-only label, visibility and enabled state, and three text fields that
 * implementers must expose.
 */
package app.ui

interface StatusSource {
    val label: String
    val isVisible: Boolean
    val isEnabled: Boolean
    val title: String
    val subtitle: String
    val description: String
}
