/*
 * Function object that calls the owning adapter's callback onAction each time it is invoked.
 */
package app.ui

class ResetSessionAction(private val owner: CouponCollectionAdapter) : () -> Unit {
    override fun invoke() {
        owner.callback.onAction()
    }
}
