/*
 * A callback interface that reports a changed boolean state to its implementer.
 */
package app.ui

interface StateChangeListener {
    fun onStateChanged(state: Boolean)
}
