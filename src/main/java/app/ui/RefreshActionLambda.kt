/*
 * When invoked, it asks the adapter's callback to refresh.
 */
package app.ui

class RefreshActionLambda(private val owner: CouponCollectionAdapter) : () -> Unit {
    override fun invoke() {
        owner.callback.refresh()
    }
}
