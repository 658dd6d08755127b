/*
 * When invoked, hands DefaultInstance, cast to PointSwapMarker, to the view model's handleEvent.
 */
package app.ui

class OwnerInvokeLambda(private val owner: PointChargeViewModel) : () -> Unit {
        override fun invoke() {
            owner.handleEvent(DefaultInstance as PointSwapMarker)
        }
    }
