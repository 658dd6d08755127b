/*
 * Handles the reservation list dialog buttons. The positive button, with checked items present,
 * opens a non-cancelable confirm dialog. That dialog uses ReserveListLoader on confirm and
 * SendmoneyReserveListRefresh on cancel.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

internal class ReserveListDialogListener(private val activity: SendmoneyReserveListActivity) :
    DialogButtonListener {
    override fun onClickPositiveButton() {
        activity.checkedItems
            ?.run {
                PaycoAlertDialog.show(
                    activity = activity,
                    title = activity.getString(R.string.sendmoney_reserve_list_order_confirm),
                    cancelable = false,
                    listener = ReserveListLoader(activity),
                    cancelLitener = SendmoneyReserveListRefresh(activity)
                )
            }
            ?: activity.refreshReserves()
    }

    /**
     * The negative button does nothing.
     */
    override fun onClickNegativeButton() {
        // no-op
    }
}
