/*
 * Callback that takes an error message and shows it in an info dialog on the receiver-select
 * activity, under the duplicate phone number list error title.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.menu.brandhome.BrandHomeSelectReceiverActivity

class BrandHomeSelectErrorAlert(
    private val activity: BrandHomeSelectReceiverActivity
) : Function1<String?, Unit> {
    override fun invoke(errorMsg: String?) {
        val context: Context = activity
        PaycoAlertDialog.Companion.showInfo(context, activity.getString(R.string.gift_shop_duplicate_phone_number_list_error_title), errorMsg)
        return
    }
}
