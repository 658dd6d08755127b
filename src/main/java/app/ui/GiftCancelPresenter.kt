/*
 * Turns a gift mileage result into a cancel confirmation alert on the welfare point history
 * screen, with the formatted mileage placed in the message.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.welfarepoint.history.WelfarePointHistoryHomeActivity

class GiftCancelPresenter(
    private val activity: WelfarePointHistoryHomeActivity
) : GiftMileageResultListener {

    /**
     * 선물 취소 확인 다이얼로그 표시
     */
    override fun onResult(data: GiftMileageData) {
        val valueGiftNo = data.giftNo
        val valueGiftMileage = data.giftMileage

        val giftMileage = Formatter.formatter.formatAmount(valueGiftMileage.toInt())
        val message = activity.getString(R.string.point_history_gift_cancel, giftMileage)
        val positiveButtonName = activity.getString(R.string.point_gift_send_cancel_btn)
        val negativeButtonName = activity.getString(R.string.no)

        // The loader built from the gift number and mileage goes in as optionalData, so the gift
        // to cancel travels with the dialog rather than being stored in this presenter.
        PaycoAlertDialog.showWithCallbacks(
            context = activity,
            message = message,
            positiveButtonName = positiveButtonName,
            negativeButtonName = negativeButtonName,
            optionalData = WelfarePointHistoryLoader(activity, valueGiftNo, valueGiftMileage)
        )
    }
}
