/*
 * Deferred action that starts a simple login with the data carried by the given request.
 */
package app.ui

import com.ixdatro.payco.login.ui.PaycoSimpleLoginActivity

class SimpleLoginRequestLambda(val activity: PaycoSimpleLoginActivity, val request: Marker14) : Function0<Unit> {
    override fun invoke() {
        // Throws ClassCastException unless the request is a PointItemState.
        val state = (request as PointItemState).data
        PaycoSimpleLoginActivity.loginViewModel(activity).requestSimpleLogin(state)
    }
}
