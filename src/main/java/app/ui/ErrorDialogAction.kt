/*
 * Invoked with a message, it shows a non-cancelable alert whose retry button runs
 * ProductListRefreshAction and whose exit button runs FinishProductListAction, both bound to the
 * same product list activity.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.fitloan.v2.lookup.FitLoanPossibleProductListActivity

internal class ErrorDialogAction(
    private val activity: FitLoanPossibleProductListActivity,
) : (String) -> Unit {

    override fun invoke(message: String) {
        PaycoAlertDialog.showWithCallbacks(
            context = activity,
            message = message,
            isCancelable = false,
            positiveButtonText = activity.getString(R.string.retry),
            negativeButtonText = activity.getString(R.string.gift_shop_exit_button_label),
            onPositiveClick = ProductListRefreshAction(activity),
            onNegativeClick = FinishProductListAction(activity),
        )
    }
}
