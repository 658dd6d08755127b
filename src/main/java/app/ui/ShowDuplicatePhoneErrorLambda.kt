/*
 * Shows an info dialog on SelectGiftReceiverActivity, titled with the duplicate phone number error
 * string and using the received message as its body.
 */
package app.ui

import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity

class ShowDuplicatePhoneErrorLambda(private val activity: SelectGiftReceiverActivity) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        val dialogTitle = activity.getString(ResourceIds6.string.gift_shop_duplicate_phone_number_list_error_title)
        DialogHelper6.showInfo(activity, dialogTitle, errorMessage)
    }
}
