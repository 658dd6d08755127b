/*
 * Wraps a confirm request and a fragment as a no-argument callback that clears the fragment's
 * adapter when the request is confirmed.
 */
package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ConfirmActionLambda(
    private val request: ConfirmRequest,
    private val fragment: CertificateSignFindFragment,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Any other action type leaves the adapter untouched.
        if (request.confirmActionType == ConfirmActionType.CONFIRM) {
            CertificateSignFindFragment.clearAdapter(fragment)
        }
    }
}
