/*
 * Runs the given action when the sheet starts; stopping does nothing.
 */
package app.ui

class ActionCallbackAdapter2(private val action: () -> Unit) : BundleSheetCallback {

    override fun onStarted() {
        action()
    }

    override fun onStopped() {
    }
}
