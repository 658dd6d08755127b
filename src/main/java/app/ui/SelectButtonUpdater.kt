/*
 * Function callback that takes a selected-receiver count and updates the activity's button label
 * and enabled state.
 */
package app.ui

import app.AppResources5
import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity

class SelectButtonUpdater(
  val activity: SelectGiftReceiverActivity
) : Function1<Int, Unit> {

    private fun updateButton(value: Int) {
        when(value) {
            // A count of zero shows the plain select label and disables the button; any other
            // count is formatted into the label and enables it.
            0 -> {
                // When helper or its button is null, the update is skipped.
                activity.helper?.button()?.text = activity.getString(AppResources5.string.select)
                activity.helper?.button()?.isEnabled = false
            }
            else -> {
                activity.helper?.button()?.text = activity.getString(AppResources5.string.gift_shop_select_user, value)
                activity.helper?.button()?.isEnabled = true
            }
        }
    }

    override fun invoke(count: Int) {
        updateButton(count)
    }
}
