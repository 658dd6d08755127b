/*
 * Hides the dialog state it wraps whenever the action is invoked.
 */
package app.ui

import kotlin.Unit

class CloseActionLambda(
    private val dialog: MutableVisibilityState,
) : () -> Unit {
    override fun invoke() {
        dialog.setVisible(false)
    }
}
