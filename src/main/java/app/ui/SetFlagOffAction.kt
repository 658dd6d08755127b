/*
 * No-argument action that hides its target by calling setVisible(false).
 */
package app.ui

class SetFlagOffAction(private val target: VisibilityOwner) : () -> Unit {
    override fun invoke() {
        target.setVisible(false)
    }

}
