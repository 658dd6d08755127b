/*
 * No-argument callback that, on each call, marks its target state as visible.
 */
package app.ui

class EnableFlagAction(val target: MutableVisibilityState) : () -> Unit {
    override fun invoke() {
        target.setVisible(true)
    }
}
