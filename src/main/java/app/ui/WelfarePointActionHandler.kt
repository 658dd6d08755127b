/*
 * Handles the outcomes of a welfare point request for a WelfarePointHistoryHomeActivity. Success
 * hides progress, shows a toast and a message, then restarts a transfer from the activity's
 * pending state, while errors show an alert. The other callbacks open the phone certification or
 * ARS call screen under request codes 11002 and 11001, or start verification with the stored
 * requestId and amount.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Intent
import com.milevo.payapp.menu.common.ARSCallActivity
import com.milevo.payapp.menu.common.ARSStepKindEnum
import com.milevo.payapp.menu.sendmoney.history.NeedToPhoneCertiInfoActivity
import com.milevo.payapp.menu.welfarepoint.history.WelfarePointHistoryHomeActivity

internal class WelfarePointActionHandler(
    private val activity: WelfarePointHistoryHomeActivity,
    private val requestId: String,
    private val amount: Double
) : Cancellable {
    override fun onSuccess() {
        ProgressDialogs.hideProgress()
        CustomToast.showResource(
            activity.baseContext,
            R.string.point_gift_send_cancel_success_toast
        )
        MessageNotifier.showMessage(activity.baseContext)
        activity.filterDialogView?.dismiss()

        // The !! operators throw NullPointerException if any of these three activity fields is
        // still null when success arrives.
        WelfarePointHistoryHomeActivity.getViewModel(activity)
            .startTransfer(
                activity.pendingItems!!,
                activity.pendingSelection!!,
                activity.historyTargetId!!
            )
    }

    override fun onError(error: String) {
        ProgressDialogs.hideProgress()
        CommonDialogs.alert.show(
            activity,
            error,
            onConfirm = HistoryErrorConfirmAction(activity)
        )
    }

    /**
     * param2 is passed before param1 here, and 11002 is the request code the activity gets back
     * with this screen's result.
     */
    override fun onSuccessWithMessage(param1: String, param2: String) {
        // Navigate to the phone certification screen
        NeedToPhoneCertiInfoActivity.startForResult(
            activity,
            param2,
            param1,
            11002
        )
    }

    override fun cancelRequest() {
        AnalyticsLogger2.hideProgress(activity, true)
    }

    override fun dispatchCall(param1: String, param2: String) {
        val param2Key = MaskStrings.decodeMasked("", (SaltSeed.current() xor 0x3774).toShort())
        val intent = Intent(activity.baseContext, ARSCallActivity::class.java)
        // If ARSCallActivity is already in the task, the activities above it are finished instead
        // of another copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra(decodeParam1Key(), param1)
        val stepKey = ShiftStrings.decodeShifted("", (CipherSeed.current() xor -23995).toShort())
        intent.putExtra(stepKey, ARSStepKindEnum.REQUEST_ARS)
        intent.putExtra(param2Key, param2)
        activity.startActivityForResult(intent, 11001)
        activity.overridePendingTransition(0, 0)
    }

    override fun startVerification() {
        VerificationLauncher().launch(
            activity,
            WelfarePointVerificationCallback(activity, requestId, amount)
        )
    }

    // Decodes the extra key for the first call argument at runtime
    private fun decodeParam1Key(): String {
        val seed = (DispatchSeed.current() xor -13783).toShort().toInt()
        val source = ""
        val codePoints = IntArray(source.length)
        val reader = CodePointReader(source)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is mapped to a key, shifted down by 3 * seed plus its position, and
            // mapped back; for example, with seed 1 the point at index 2 shifts by 5.
            codePoints[index] = codec.fromKey(codec.toKey(codePoint) - (3 * seed + index))
            index++
        }
        // Only the first index entries are used, because surrogate pairs yield fewer code points
        // than chars.
        return String(codePoints, 0, index)
    }
}
