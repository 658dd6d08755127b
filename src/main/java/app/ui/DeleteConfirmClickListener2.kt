/*
 * When clicked, shows a confirm dialog that cannot be dismissed by cancelling. Confirming hands
 * the activity's current item list to ReserveListLoader2.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

class DeleteConfirmClickListener2(
    private val activity: SendmoneyReserveListActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // If no item list is loaded, the click does nothing and no dialog appears.
        val itemList = activity.itemList ?: return

        CommonAlertDialog.showConfirm(activity,
            activity.getString(ResourceIds6.string.sendmoney_reserve_list_delete_confirm),
            cancelable = false,
            onPositiveClick = ReserveListLoader2(activity, itemList)
        )
    }
}
