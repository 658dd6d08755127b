/*
 * Reacts to each status update observed for RefundCancelConfirmActivity. Every update is first
 * logged under the activity's screen code. A start status shows a loading dialog; success hides it
 * and opens RefundCancelCompleteActivity with the returned data; API, server or parse errors hide
 * it and show an alert.
 */
package app.ui

import com.milevo.payapp.R
import androidx.lifecycle.Observer

import com.milevo.payapp.base.mvvm.ApiResultStatus
import com.milevo.payapp.menu.point.refund.cancel.view.RefundCancelCompleteActivity
import com.milevo.payapp.menu.point.refund.cancel.view.RefundCancelConfirmActivity

class RefundCancelConfirmObserver(private val activity: RefundCancelConfirmActivity) : Observer<Any> {

    override fun onChanged(t: Any?) {
        // Every emitted value is assumed to be this result type, and the generic argument is not
        // checked at runtime.
        val resultModel = t as ApiResult10<RefundCancelModel.Result>
        ErrorLogger.warnf(activity.screenCode, logFormat(), *arrayOf(resultModel.resultStatus()))
        when (resultModel.status) {
            ApiResultStatus.START -> {
                // The dialog stays up until a success or error status hides it.
                ProgressDialogs.showLoading(activity, false)
            }
            ApiResultStatus.SUCCESS -> {
                ProgressDialogs.hideProgress()
                val results = resultModel.data

                // When success carries no data, the dialog is hidden but the user stays on this
                // screen.
                if (results != null) {
                    // Request code 2000 lets the confirm activity recognise the completion
                    // screen's result.
                    RefundCancelCompleteActivity.navigator.startForResult(
                        activity, results, 2000
                    )
                }
            }
            ApiResultStatus.API_ERROR, ApiResultStatus.SERVER_ERROR, ApiResultStatus.PARSE_ERROR -> {
                ProgressDialogs.hideProgress()

                // Falls back to a string resource when the result has no message.
                PaycoAlertDialog.showWithFlags(
                    activity,
                    message = resultModel.message ?: activity.getString(R.string.alertdialog_title),
                    cancelable = true,
                    cancelOnTouchOutside = false
                )
            }
            else -> {
                // DO NOTHING
            }
        }
    }

    // Decodes the obfuscated log format string.
    private fun logFormat(): String {
        val key1 = (KeySeed.value() xor 1199).toShort().toInt()
        val key2 = (KeySeed.value() xor 17077).toShort().toInt()
        val source = ""
        val codePoints = IntArray(source.length)
        val reader = CodePointReader(source)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            codePoints[index] = codec.encode(codec.decode(codePoint) - ((index * key2) xor key1))
            index++
        }
        return String(codePoints, 0, index)
    }
}
