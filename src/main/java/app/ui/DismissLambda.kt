/*
 * Callback that calls the owner's showDialogMessage with false each time it is invoked.
 */
package app.ui

public class DismissLambda(private val owner: PointChargeViewModel) : Function0<Unit> {
    override fun invoke() {
        owner.showDialogMessage(false)
    }
}
