/*
 * Takes the selected receiver count and updates the activity's action button to match. With zero
 * selected it shows the plain select label and disables the button. Any other count is shown in a
 * formatted label, and the button is enabled.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.brandhome.BrandHomeSelectReceiverActivity

class ReceiverSelectButtonUpdater(activity: BrandHomeSelectReceiverActivity) : Function1<Int, Unit> {
    private final val activity: BrandHomeSelectReceiverActivity = activity

    override fun invoke(count: Int) {
        val activity: BrandHomeSelectReceiverActivity = this.activity
        // The early return keeps zero out of the formatted label. For example, a count of 3 gives
        // the gift-shop label formatted with 3.
        if (count == 0) {
            // If activeViewHelper or its button is null, these safe calls do nothing.
            activity.activeViewHelper?.getActionButton()?.setText(activity.getString(R.string.select))
            activity.activeViewHelper?.getActionButton()?.setEnabled(false)
            return
        }
        activity.activeViewHelper?.getActionButton()?.setText(activity.getString(R.string.gift_shop_select_user, Integer.valueOf(count)))
        activity.activeViewHelper?.getActionButton()?.setEnabled(true)
    }
}
