/*
 * Routes each button callback of a dialog on the app-card terms screen through handleAction with a
 * fixed event code. Only the positive path does work: it reads terms info from the activity's
 * adapter and asks the activity's view model to cancel or to load terms.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.registration.appcard.terms.PaymentMethodAppCardTermsActivity

class AppCardTermsClickListener(
    val activity: PaymentMethodAppCardTermsActivity
) : DialogButtonListener2 {

    // Runs the work that belongs to the given event code.
    override fun handleAction(flag: Int, vararg payloads: Any?): Any? {
        // The case is chosen by the remainder of flag modulo a value derived from DispatchKey, so
        // each public method's fixed flag must land on its own case.
        when (flag % (0x586c8949 xor DispatchKey.value())) {
            7879 /* onClickPositiveButton() */ -> {
                val termsInfo = activity.adapter.getTermsInfo()
                if (termsInfo != null) {
                    // A null or blank view type starts a cancel request for the corporation code;
                    // otherwise terms load for that type with the activity's pending message.
                    if (termsInfo.termsViewType.isNullOrBlank()) {
                        activity.viewModel.startCancelRequest(termsInfo.corporationCode)
                    } else {
                        activity.viewModel.loadTerms(
                            viewTypeId = termsInfo.termsViewType,
                            pendingConfirmMessage = activity.pendingMessage
                        )
                    }
                }
            }/* onClickPositiveButton() */

            7877 /* onClickNegativeButton() */ -> {
            }/* onClickNegativeButton() */
        }
        return null
    }

    // ============ PUBLIC API ============
    override fun onClickPositiveButton() { handleAction(772_069) }
    override fun onClickNegativeButton() { handleAction(1_135_967) }
}
