/*
 * Handles a dialog's positive button by sending a card issuance request whose arguments depend on
 * the ID type in the activity's card type LiveData. Each branch reads the activity binding, takes
 * cert data from the keypad for its cert views, and calls the view model's issueCard with field
 * text. The negative button does nothing.
 */
package app.ui

import com.milevo.payapp.menu.point.card.compose.PaycoPointCardIssuanceIdCardType
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class NamedUserIdInputClickHandler(
    private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity
) : DialogButtonListener2 {

    override fun onClickPositiveButton() {
        // Read once. A null value or any other type falls to the else branch and sends no request.
        val cardType = activity.cardTypeLiveData.value
        when (cardType) {
            PaycoPointCardIssuanceIdCardType.RESIDENT_NUMBER -> {
                val binding = activity.binding
                val certData = binding.keypad.getCertData(binding.certView)
                // Passes the input field text as the second argument and null as the third, fourth
                // and seventh. The first argument is the same fixed literal in every branch.
                activity.obtainViewModel().issueCard(
                    "",
                    binding.inputField.editableText.toString(),
                    null,
                    null,
                    certData.certSeq,
                    certData.fincData,
                    null
                )
            }

            PaycoPointCardIssuanceIdCardType.DRIVER_LICENSE_NUMBER -> {
                val binding = activity.binding
                val certData = binding.keypad.getCertData(binding.certView)
                // Joins the four field texts in the order name, birth, issue, serial, with no
                // separator. For example, 12, 34, 56 and 78 give 12345678.
                val licenseNumber = buildString {
                    append(binding.nameField.text)
                    append(binding.birthField.text)
                    append(binding.issueField.text)
                    append(binding.serialField.text)
                }
                // Same arguments as the resident number branch, plus an eighth argument carrying
                // the joined license number.
                activity.obtainViewModel().issueCard(
                    "",
                    binding.inputField.editableText.toString(),
                    null,
                    null,
                    certData.certSeq,
                    certData.fincData,
                    null,
                    licenseNumber
                )
            }

            PaycoPointCardIssuanceIdCardType.FOREIGNER_REGISTRATION_NUMBER -> {
                val binding = activity.binding
                val certData = binding.keypad.getCertData(binding.certView)
                // A second read across two more cert views. Only its fincData is used, as the
                // seventh argument.
                val extraCertData = binding.keypad.getCertData(binding.secondCertView, binding.thirdCertView)
                // Unlike the other branches, the second argument is null, and the two input fields
                // fill the third and fourth.
                activity.obtainViewModel().issueCard(
                    "",
                    null,
                    binding.primaryInputField.editableText.toString(),
                    binding.secondaryInputField.editableText.toString(),
                    certData.certSeq,
                    certData.fincData,
                    extraCertData.fincData
                )
            }

            else -> {
                // No request without a selected card type.
            }
        }
    }

    override fun onClickNegativeButton() {
        // No cancel action.
    }
}
