/*
 * A callback that sets the given visibility state to hidden each time it is invoked.
 */
package app.ui

class HideDialogAction(private val host: MutableVisibilityState) : () -> Unit {

    override fun invoke() {
        runHide()
    }

    fun runHide() {
        host.setVisible(false)
    }

}
