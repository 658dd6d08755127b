/*
 * Handles an error-code event by marking the activity as processing once the try count reaches the
 * maximum, then launching authentication again with both counts and that flag.
 */
package app.ui

import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentAuthActivity
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PaymentAuthCallback(@JvmField val activity: VtsPaymentAuthActivity) : Lambda<Unit>(1), Function1<ErrorCodeEvent, Unit> {
    override fun invoke(event: ErrorCodeEvent) {
        // For example, a try count of 3 with a maximum of 3 gives true, and 2 of 3 gives false.
        activity.processing = event.tryCount >= event.maxTryCount
        VtsPaymentAuthActivity.getAuthViewModel(activity).launchAuth(
            activity,
            event.tryCount,
            event.maxTryCount,
            activity.processing)
    }
}
