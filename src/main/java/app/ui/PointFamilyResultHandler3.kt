/*
 * Handles PointFamilyAccountEvent actions for PointFamilyAccountActivity by claiming each event,
 * then, depending on its type, finishing with a result code, showing an error dialog, starting
 * pass code authentication or launching account registration. invoke delegates to onEventHandled
 * so instances can be passed where a function is expected.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity
import com.milevo.payapp.menu.point.family.account.PointFamilyAccountActivity
import com.ixdatro.payco.api.ApiUrlV2

class PointFamilyResultHandler3(private val activity: PointFamilyAccountActivity) :
    (ActionEvent3<out PointFamilyAccountEvent>) -> Unit {

    fun onEventHandled(k: ActionEvent3<out PointFamilyAccountEvent>) {
        // A null claim means nothing to handle, so the call returns without action.
        val gk = k.claim() ?: return
        val activity = this.activity
        when (gk) {
            is Sentinel4 -> {
                activity.setResult(9998)
                activity.finish()
            }
            is ValueMarker -> {
                activity.setResult(9999)
                activity.finish()
            }
            is ErrorMessageHolder -> {
                // The dialog cannot be cancelled, so the user must confirm, which runs
                // PointFamilyAccountLambda.
                CommonDialog.helper.showSuccessErrorDialog(
                    context = activity,
                    message = gk.errorMessage,
                    cancelable = false,
                    buttonText = "",
                    onConfirm = PointFamilyAccountLambda(
                        activity
                    )
                )
            }
            is ValueObject -> {
                // URL, account id and user name are set before start, with FIDO and pass code
                // results routed to separate handlers.
                PassCodeAuthDialog(activity).apply {
                    setInput(ApiUrlV2.familyAccountAuth.getUrl())
                    this.accountId = PointFamilyAccountActivity.getViewModel(activity).accountId
                    this.userName = PointFamilyAccountActivity.getViewModel(activity).userName
                    onFidoResult = FidoAuthResultHandler2(activity)
                    onPassCodeResult = PointFamilyAccountCallback(activity)
                }.start()
            }
            is SentinelKey -> {
                val intent = PaymentMethodSelectRegistrationMethodActivity.Companion.newIntent(
                    activity, null,
                    PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType.ACCOUNT
                )
                // The registration result comes back through AccountResultHandler.
                IntentResultLauncher.launchForResult(activity, intent, AccountResultHandler(activity))
            }
        }
    }

    override fun invoke(p1: ActionEvent3<out PointFamilyAccountEvent>) {
        onEventHandled(p1)
    }
}
