/*
 * Runs when a dialog's positive button is pressed: it reads the three keypad-entered fields from
 * the registration activity and passes them to the view model's submitChargeRequest. The negative
 * button does nothing.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity

class CardRegistrationCallback2(private val activity: PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity) :
    DialogButtonListener2 {

    override fun onClickPositiveButton() {
        val firstField = activity.binding.multipleKeypad.getCertData(activity.binding.firstField)
        val secondField = activity.binding.multipleKeypad.getCertData(activity.binding.secondField)
        val thirdField = activity.binding.multipleKeypad.getCertData(activity.binding.thirdField)

        val viewModel: PaycoPointCardIssuanceAnonymousUserCardRegistrationViewModel = activity.viewModel
        // Only the first field's certSeq is sent. The other arguments are the fincData of each
        // field, in first, second, third order.
        viewModel.submitChargeRequest(
            firstField.certSeq,
            firstField.fincData,
            secondField.fincData,
            thirdField.fincData
        )
    }

    override fun onClickNegativeButton() = Unit
}
