/*
 * When a gift mileage result arrives, shows a cancelable confirmation dialog asking whether to
 * cancel the gift. The amount is formatted into the message, and only the positive button is given
 * an action.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.menu.point.history.PaycoPointHistoryListV2Activity

public class GiftCancelDialogHandler(private val activity: PaycoPointHistoryListV2Activity) : GiftMileageResultListener {

    override fun onResult(giftData: GiftMileageData) {
        showGiftCancelDialog(giftData)
    }

    private fun showGiftCancelDialog(giftData: GiftMileageData) {
        val giftNo = giftData.giftNo
        val giftMileage = giftData.giftMileage
        val formatter = AmountFormatter.formatter
        // The mileage goes through toInt() before formatting, so the message shows whole digits.
        val formattedMileage = formatter.formatDigits(giftMileage.toInt())
        val dialogMessage = activity.getString(R.string.point_history_gift_cancel, formattedMileage)
        PaycoAlertDialog.show(
            activity as Context,
            dialogMessage,
            cancelable = true,
            positiveText = activity.getString(R.string.point_gift_send_cancel_btn),
            negativeText = activity.getString(R.string.no),
            onPositive = PointHistoryAction(activity, giftNo, giftMileage),
        )
    }
}
