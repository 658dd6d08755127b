/*
 * Shows a confirmation dialog for deleting an address when the view is clicked. The dialog's title
 * and its delete and cancel labels are localized strings read from the activity. Only the positive
 * button gets a handler here, an AddressViewStateLambda built on that same activity.
 */
package app.ui

import android.content.Context
import android.view.View
import com.milevo.payapp.menu.point.card.issuance.address.PaycoPointCardIssuanceSelectAddressActivity

class DeleteAddressClickListener(private val activity: PaycoPointCardIssuanceSelectAddressActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        showDeleteDialog(view)
    }

    private fun showDeleteDialog(view: View) {
        // The activity doubles as the Context the dialog helper needs.
        val context: Context = activity
        val title = activity.getString(ResourceIds6.string.point_card_issuance_delete_address_dialog_title)
        DialogHelper6.Companion.showWithCallbacks(
            context,
            title,
            positiveButtonText = activity.getString(ResourceIds6.string.delete),
            negativeButtonText = activity.getString(ResourceIds6.string.cancel),
            onPositiveClick = AddressViewStateLambda(activity),
        )
    }
}
