/*
 * Given a terms response, shows a cancelable terms bottom sheet on the registration activity, with
 * a RegisterListener attached. If the response carries no terms, nothing is shown.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.register.NationalSecretaryRegisterActivity

class NationalSecretaryDialogAction(
    val activity: NationalSecretaryRegisterActivity
) : (TermsResponse3) -> Unit {
    override fun invoke(response: TermsResponse3) {
        response.terms?.let { termsData ->
            TermsBottomSheetController(activity, termsData).apply {
                isCancelable = true
                dialogBuilder = RegisterListener(activity)
            }.buildDialog().show()
        }
    }
}
