/*
 * Starts a QR-type passcode authentication. start calls reset, then builds a PassCodeRequest from
 * the handler's title, cancel flag and callbacks plus four optional fields, and launches it with
 * the handler's context and scope.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import com.ixdatro.payco.auth.passcode.PassCodeAuthType
import com.ixdatro.payco.auth.passcode.entity.PassCodeRequest

class PassCodeAuthController(
    context: FragmentActivity
) : PassCodeAuthHandler(context) {

    var requestId: Long? = null
    var passCode: String? = null
    var serviceCode: String? = null
    var userId: Long? = null

    override fun start() {
        reset()
        // The optional fields are read only now, so set them before calling start; null values go
        // into the request unchanged.
        PassCodeRequest(
            title,
            PassCodeAuthType.QR,
            cancelable,
            onSuccess,
            onFailure,
            onCancel,
            requestId = requestId,
            passCode = passCode,
            serviceCode = serviceCode,
            userId = userId
        ).launch(context, scope)
    }
}
