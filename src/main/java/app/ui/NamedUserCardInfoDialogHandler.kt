/*
 * On a positive click, it gathers four label and value rows from the activity's inputs and resets
 * the activity's consent flag. It then asks DEFAULT_HOLDER to show a confirmation dialog, and a
 * CardInfoDialogListener handles the result. A negative click does nothing.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity

class NamedUserCardInfoDialogHandler(
    val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity
) : DialogButtonListener2 {
    override fun onClickPositiveButton() {
        // A new instance is made on each click and handed to both the dialog and the listener, so
        // both share it.
        val consentLiveData = MutableLiveData<String>()
        val confirmItems = arrayListOf<KeyValuePair8>()

        // The order of these adds sets the row order in the dialog; values may be null if an input
        // was never set.
        confirmItems.add(
            KeyValuePair8(
                activity.getString(ResourceIds6.string.point_card_issuance_card_type),
                activity.cardTypeInput.value
            )
        )
        confirmItems.add(
            KeyValuePair8(
                activity.getString(ResourceIds6.string.point_card_issuance_prepaid_transportation),
                activity.prepaidTransportationInput.value
            )
        )
        confirmItems.add(
            KeyValuePair8(
                activity.getString(ResourceIds6.string.point_card_issuance_english_name),
                activity.englishNameInput.value
            )
        )
        confirmItems.add(
            KeyValuePair8(
                activity.getString(ResourceIds6.string.point_card_issuance_shipping_address),
                activity.shippingAddressInput.value
            )
        )

        // Reset before the dialog receives consentState, so each dialog opens with the value
        // false.
        activity.consentState.value = false

        val dialogBuilder = DefaultConstants4.DEFAULT_HOLDER
        dialogBuilder.showConfirmDialog(
            activity,
            confirmItems,
            consentLiveData,
            activity.consentState,
            CardInfoDialogListener(activity, consentLiveData)
        )
    }

    override fun onClickNegativeButton() {}
}
