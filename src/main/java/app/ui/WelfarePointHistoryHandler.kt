/*
 * Handles the stages of a welfare point gift request made from the history home screen. On start
 * it shows a loading dialog that can be cancelled by touching outside. On success it hides the
 * dialog, shows a toast and starts the transfer from the screen's pending extras. Errors and
 * warnings show alerts. The confirm and agreement stages open ARS call and phone certification
 * screens, whose results return under request codes 11001 and 11002.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.menu.common.ARSCallActivity
import com.milevo.payapp.menu.common.ARSStepKindEnum
import com.milevo.payapp.menu.sendmoney.history.NeedToPhoneCertiInfoActivity
import com.milevo.payapp.menu.welfarepoint.history.WelfarePointHistoryHomeActivity

internal class WelfarePointHistoryHandler(
    private val activity: WelfarePointHistoryHomeActivity,
    private val navigator: GiftReceivePresenter
) : NetworkCallbacks {

    override fun onStarted() {
        ProgressDialogs.showLoading(activity, onCancelTouchOutside = true)
    }

    override fun onResponse(response: GiftRequest9) {
        ProgressDialogs.hideProgress()

        CustomToast.showMessage(activity.baseContext, response.giftRequest.message)
        ViewAnimations.showMessage(activity.baseContext)

        activity.viewModel.startTransfer(
            activity.secondaryExtra!!,
            activity.pendingSelection!!,
            activity.tertiaryExtra!!
        )
    }

    override fun onNotice() {
        SendMoneyHelper().requestWithCallback(
            activity,
            ActivityCloseCallback(navigator, activity)
        )
    }

    override fun onWarning(message: String?) {
        PaycoAlertDialog.showWithCallbacks(
            activity,
            activity.getString(R2.string.point_history_gift_account_error_title),
            message,
            isIconVisible = true,
            positiveButtonText = activity.getString(R2.string.point_history_gift_account_error_confirm),
            onPositiveClick = WelfareHistoryLambda(activity),
            negativeButtonText = activity.getString(R2.string.close)
        )
    }

    override fun onError(errorMessage: String) {
        ProgressDialogs.hideProgress()
        // Once the user confirms the error, HistoryRefreshAction runs against the activity.
        PaycoAlertDialog.showWithListener(
            activity,
            errorMessage,
            onConfirmClick = HistoryRefreshAction(activity)
        )
    }

    override fun onConfirm(message: String, actionCode: String) {
        val actionCodeKey = StringCodec.decode("", (DecodeSeed.current() xor 0x2a0d).toShort())

        val intent = Intent(
            activity.baseContext,
            ARSCallActivity::class.java
        ).apply {
            // With CLEAR_TOP, an ARS call activity already in the task is reused, and the
            // activities above it are closed instead of a new one being stacked.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra(PayloadCodec.decodeString("", (DecodeSeed.current() xor 0x4099).toShort()), message)
            putExtra(
                ByteUtils2.decodeWithShift(
                    "",
                    (DecodeSeed.current() xor 0x1b27).toShort(),
                    (DecodeSeed.current() xor 0x632).toShort()
                ),
                ARSStepKindEnum.REQUEST_ARS
            )
            putExtra(actionCodeKey, actionCode)
        }

        // The result comes back to the activity's onActivityResult under 11001, and the zero
        // transition animations make the switch instant.
        activity.startActivityForResult(intent, 11001)
        activity.overridePendingTransition(0, 0)
    }

    override fun onAgreement(agreementCode: String, message: String) {
        // The certification result comes back under request code 11002.
        NeedToPhoneCertiInfoActivity.startForResult(
            activity,
            message,
            agreementCode,
            11002
        )
    }
}
