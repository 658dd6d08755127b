/*
 * Holds a target and, when invoked, sets it visible.
 */
package app.ui

class FlagSetterLambda(private val target: MutableVisibilityState) : Function0<Unit> {
    override fun invoke() {
        target.setVisible(true)
    }
}
