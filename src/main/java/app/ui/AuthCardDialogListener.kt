/*
 * Connects a bottom sheet's buttons to the card-authentication activity. Only the positive button
 * does anything. It reads a shared mutable flag to choose between submitting the terms and
 * restarting the activity.
 */
package app.ui

import com.milevo.payapp.menu.terms.agreement.TermsAgreementView
import com.milevo.payapp.menu.welfarepoint.card.upgrade.change.WelfarePointCardChangeAuthCardActivity
import kotlin.jvm.internal.Ref

class AuthCardDialogListener(
    private val isConfirmed: Ref.BooleanRef,
    private val activity: WelfarePointCardChangeAuthCardActivity,
    private val view: TermsAgreementView
) : BottomSheetListener {

    /**
     * The show, dismiss and negative-button callbacks are deliberately empty.
     */
    override fun onBottomSheetDialogShow() {
    }

    override fun onBottomSheetDialogDismiss() {
    }

    override fun onClickPositiveButton() {
        dispatchDialog()
    }

    override fun onClickNegativeButton() {
    }

    // Sends the agreed terms when confirmed, otherwise restarts the activity.
    private fun dispatchDialog() {
        // The flag is a shared Ref that other code can change, so it is read when the button is
        // clicked, not when the listener is built.
        if (isConfirmed.element) {
            val viewModel = WelfarePointCardChangeAuthCardActivity.getViewModel(activity)
            viewModel.requestAuthCard(
                activity.message,
                view.getTermTexts()
            )
        } else {
            WelfarePointCardChangeAuthCardActivity.restart(activity)
        }
    }
}
