/*
 * Callback contract that delivers either a result message or a dismissal.
 */
package app.ui

interface ActionCallback11 {
    fun onResult(message: String)
    fun onDismiss()
}
