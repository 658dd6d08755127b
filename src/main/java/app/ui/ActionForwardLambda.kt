/*
 * Forwards each received text result to the host's onTextResult callback.
 */
package app.ui

class ActionForwardLambda(
    private val host: CouponLaunchingHolder
) : Function1<String, Unit> {

    override fun invoke(result: String) {
        host.onTextResult.invoke(result)
    }
}
