/*
 * Runs when a contact is picked: it switches the amount screen to phone input mode and shows the
 * contact's name and number in the receiver panel.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.addressbook.Contact
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class ContactSelectedHandler2(
    private val activity: SendMoneyInputAmountActivity
) : (Contact) -> Unit {
    override fun invoke(contact: Contact) {
        activity.setInputMode(SendMoneyInputMode.PHONE)
        val binding = activity.binding

        binding.receiverInfoView.visibility = View.VISIBLE
        // 8 matches View.GONE, which hides the recent-used list while the receiver is shown.
        binding.recentUsedView.setRecentUsedVisible(8)
        val receiverInfoView = binding.receiverInfoView
        val phoneNumber = contact.phoneNumber
        val displayName = contact.name
        receiverInfoView.setReceiverPhoneInfo(displayName, phoneNumber)
    }
}
