/*
 * Notifies the owner fragment only when claiming the event gives true. False or null is ignored.
 */
package app.ui

import kotlin.Unit

class OwnerActionLambda(
    private val owner: HostFragment5,
) : Function1<ActionEvent3, Unit> {
    override fun invoke(it: ActionEvent3) {
        it.claim()?.let { result ->
            if (result) {
                owner.notifyChanged()
            }
        }
    }
}
