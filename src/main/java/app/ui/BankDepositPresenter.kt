/*
 * Handles the outcome of a bank-list request for the bank selection screen. Each callback first
 * dismisses the progress dialog. The three message callbacks show the text in a cancelable alert
 * that keeps the screen open. A result fills a three-column grid with the banks.
 */
package app.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.milevo.payapp.menu.point.charge.deposit.view.DirectDepositSelectBankActivity

class BankDepositPresenter(val activity: DirectDepositSelectBankActivity) : ResultCallback4 {
    override fun onActionOne(message: String) {
        activity.dismissProgressDialog()
        PaycoAlertDialog.show(activity, message, cancelable = true, finishOnDismiss = false)
    }

    override fun onActionTwo(message: String) {
        activity.dismissProgressDialog()
        PaycoAlertDialog.show(activity, message, cancelable = true, finishOnDismiss = false)
    }

    override fun onActionWithCode(code: Int, message: String) {
        activity.dismissProgressDialog()
        PaycoAlertDialog.show(activity, message, cancelable = true, finishOnDismiss = false)
    }

    override fun onResult(result: ResultResponse30) {
        activity.dismissProgressDialog()
        // The non-null assertion throws if the response carries no result, before the activity is
        // updated.
        val response = result.result!!
        activity.requestBuilder = response
        val bankList = response.virtualAccountBankList
        if (bankList != null && bankList.size > 0) {
            activity.dialogHelper = BankSelectAdapter(activity).also {
                // Item taps go to the activity's presenter, not to this callback object.
                it.itemListener = activity.presenter
            }
            activity.binding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
            activity.binding.recyclerView.adapter = activity.dialogHelper
            activity.dialogHelper?.addItems(bankList)
            // Redraws the grid after the banks are added.
            activity.dialogHelper?.notifyDataSetChanged()
        } else activity.finish() // no banks to choose from
    }
}
