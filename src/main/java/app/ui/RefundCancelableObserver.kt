/*
 * Observes the refund-cancelable trade list and drives the activity's loading indicator, adapter
 * and error dialog from each result state. Each change is first logged as a warning with its
 * status, using a format string rebuilt character by character from a seed-derived key and step.
 * START shows loading, SUCCESS hides it and refreshes the list, and the three error statuses hide
 * it and show a cancelable dialog. Other statuses do nothing.
 */
package app.ui

import com.milevo.payapp.R
import androidx.lifecycle.Observer
import com.milevo.payapp.base.mvvm.ApiResultStatus
import com.milevo.payapp.menu.point.refund.cancel.view.RefundCancelableListActivity

class RefundCancelableObserver(private val activity:RefundCancelableListActivity)
    : Observer<ApiResultState<RefundCancelableTradeList>> {

    override fun onChanged(result:ApiResultState<RefundCancelableTradeList>) {
        val tag = activity.TAG
        val resultStatus = result.resultStatus()
        // 인코딩된 로그 포맷 문자열 복원
        val formatKey = (SecondarySeed.value() xor 0xfffff8c9.toInt()).toShort()
        val formatStep = (SecondarySeed.value() xor 0xffffad82.toInt()).toShort()
        val formatChars = IntArray("".length)
        val formatSource = EncodedText("")
        var formatLength = 0
        while (formatSource.hasNext()) {
            val code = formatSource.next()
            val codec = CharCodec.of(code)
            // The offset mixes the key with position times step, so equal source codes at
            // different positions shift differently.
            val mixed = formatKey.toInt() xor (formatLength * formatStep)
            formatChars[formatLength] = codec.encode(mixed + codec.decode(code))
            formatLength++
        }
        ErrorLogger.warnf(tag, String(formatChars, 0, formatLength), resultStatus)
        when (result.status) {
            ApiResultStatus.START -> {
                LoadingProgress.showLoading(activity, false)
            }
            ApiResultStatus.SUCCESS -> {
                LoadingProgress.hideProgress()
                // A null body or null list leaves the adapter untouched, so the previous rows stay
                // on screen.
                result.data?.let {
                    it.refundCancelableList?.let { list ->
                        activity.adapter.updateItems(list)
                        activity.adapter.notifyDataSetChanged()
                    }
                }
            }
            ApiResultStatus.API_ERROR, ApiResultStatus.SERVER_ERROR, ApiResultStatus.PARSE_ERROR -> {
                LoadingProgress.hideProgress()
                // Falls back to a generic alert title string when the result carries no message.
                PaycoAlertDialog.showWithFlags(
                    activity,
                    result.message ?: activity.getString(R.string.alertdialog_title),
                    isCancelable = true,
                    isFinish = false)
            }
            else -> {}
        }
    }

}
