/*
 * Hides the keyboard, then opens multi-contact selection, capping picks at the number of receivers
 * still allowed.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.addressbook.multi.MultiSelectContactActivity
import com.milevo.payapp.menu.brandhome.BrandHomeSelectReceiverActivity

class OpenContactsClickListener(private val activity: BrandHomeSelectReceiverActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        SoftInputHelper.hideKeyboardForView(this.activity.inputField)
        val activity = this.activity
        // The cap is receiverLimit minus the current adapter items, so a limit of 10 with 3 listed
        // permits 7 more, and 12345 is the request code.
        MultiSelectContactActivity.launchForResult(activity, BrandHomeSelectReceiverActivity.receiverLimit - activity.adapter.itemCount, 12345)
    }
}
