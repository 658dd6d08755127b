/*
 * Callback that, when invoked, posts the forward action event to the owning view model.
 */
package app.ui

class ForwardActionLambda(private val owner: CouponSharePointViewModel2) : Function0<Unit> {
    override fun invoke() {
        owner.postResult(ActionEvents2.forward as ActionEvent)
    }
}
