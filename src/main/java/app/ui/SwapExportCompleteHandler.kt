/*
 * Handles a message string by logging it with a rebuilt prefix and tag, then starting a swap
 * export request on the view model's scope. The activity supplies the request id, amount and extra
 * id. PayTextUtil transforms the message together with the amount, and both the transformed and
 * the raw message go to SwapExportRequestLambda.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.swap.export.PointSwapExportCompleteActivity
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.launch

class SwapExportCompleteHandler(private val activity:PointSwapExportCompleteActivity)
    : (String?) -> Unit {

    override fun invoke(message: String?) {
        // 인코딩된 로그 메시지 머리말 복원
        val prefixKey = (PrimarySeed.value() xor 0x7a1).toShort()
        val prefixChars = IntArray("".length)
        val prefixSource = EncodedText("")
        var prefixLength = 0
        while (prefixSource.hasNext()) {
            val code = prefixSource.next()
            val codec = CharCodec.of(code)
            // Each character is shifted down by twice the key plus its position.
            prefixChars[prefixLength] = codec.encode(codec.decode(code) - (prefixKey + prefixKey + prefixLength))
            prefixLength++
        }
        val text = String(prefixChars, 0, prefixLength) + message

        // 인코딩된 로그 태그 복원
        val tagKey = (SecondarySeed.value() xor -11638).toShort()
        val tagChars = IntArray("".length)
        val tagSource = EncodedText("")
        var tagLength = 0
        while (tagSource.hasNext()) {
            val code = tagSource.next()
            val codec = CharCodec.of(code)
            // Here the shift goes up, by the key plus the position.
            tagChars[tagLength] = codec.encode(tagKey + tagLength + codec.decode(code))
            tagLength++
        }
        Log2.d.print(String(tagChars, 0, tagLength), text)

        val viewModel = activity.obtainViewModel() as PointSwapViewModel
        val requestId = activity.swapRequestId
        val amount = activity.amount
        val extras = activity.extraId
        // A null message is logged above as the text null, then throws here before any request
        // starts.
        val sentMessage = message!!
        val encoded = PayTextUtil.decryptAndLog(sentMessage, amount.toString())
        // viewModelScope ties the request to the view model, so it is cancelled when the view
        // model is cleared rather than when the activity finishes.
        viewModel.viewModelScope.launch(block = SwapExportRequestLambda(viewModel, requestId, encoded, sentMessage, extras, null))
    }

}
