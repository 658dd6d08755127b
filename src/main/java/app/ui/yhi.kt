/*
 * Handles gift-cancel callbacks on behalf of the point history activity. showConfirm starts the
 * request with a PointHistoryCallback that carries the same activity, target name and amount. The
 * outcome then arrives through onError or onSuccess, and each of these hides the progress
 * indicator first. showPhoneCertification opens the phone-certification screen for a result.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.point.history.PaycoPointHistoryListV2Activity
import com.milevo.payapp.menu.sendmoney.history.NeedToPhoneCertiInfoActivity

class PointHistoryCallback2(
    val activity: PaycoPointHistoryListV2Activity,
    val targetName: String,
    val amount: Double
) : GiftCancelListener {

    override fun showConfirm() {
        SendMoneyHelper().requestWithCallback(
            activity, PointHistoryCallback(activity, targetName, amount)
        )
    }

    override fun hideProgress() {
        ProgressDialogs.showLoading(activity, true)
    }

    override fun openHistory(registrationKey: String, title: String) {
        PaycoPointHistoryListV2Activity.showPointNoticeFor(activity, registrationKey, title)
    }

    override fun onError(errorMessage: String) {
        ProgressDialogs.hideProgress()
        // When the message is dismissed, PointHistoryDismissAction runs against the activity.
        DialogHelper6.context.showMessage(activity, errorMessage) {
            PointHistoryDismissAction(activity).invoke()
        }
    }

    override fun onSuccess() {
        ProgressDialogs.hideProgress()
        CustomToast.showResource(
            activity.baseContext, R.string.point_gift_send_cancel_success_toast
        )
        ViewAnimations.showMessage(activity.baseContext)
        // The bottom sheet may be null when none is open, so it is dismissed only when present.
        // The history list is then reloaded.
        val bottomSheet = activity.bottomSheetDialog
        if (bottomSheet != null) {
            bottomSheet.dismiss()
        }
        PaycoPointHistoryListV2Activity.reloadHistory(activity)
    }

    override fun showPhoneCertification(referrer: String, appName: String) {
        NeedToPhoneCertiInfoActivity.startForResult(activity, appName, referrer, 11002)
    }
}
