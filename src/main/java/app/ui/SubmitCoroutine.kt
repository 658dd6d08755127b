/*
 * Posts the given content to the swap importable detail endpoint as a one-field JSON body and sets
 * the view model's progress flag for the duration of the call. On success, the response's result
 * goes into the detail LiveData. On an error or failure, a confirm dialog request with code 327 is
 * posted, carrying the content in an intent extra. The LiveData value setter is used throughout,
 * so this must run on the main thread.
 */
package app.ui

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject

suspend fun submitCoroutine(viewModel: SwapImportableDetailViewModel, content: String) {
    // Progress is cleared only in the success, error and failure branches below; any other result
    // type leaves it true.
    viewModel.progress.value = true
    val repo = viewModel.repositoryLazy.value as PointSwapApi
    val stype = PointSwapImportableDetailTypeToken().type
    val builder = ApiRequest6()
    builder.endpoint = ApiUrlV2.SWAP_IMPORTABLE_DETAIL.url
    builder.method = RequestMethod.POST
    // Two separate seed reads feed the two parameters of the body key decoder. The value under
    // that key is the raw content.
    val bodyKeySeed = RequestSeed.current()
    val bodyKeySeed2 = RequestSeed.current()
    builder.setBody(
        JSONObject(
            mapOf(
                StringDecoder2.decode(
                    "",
                    (bodyKeySeed xor 0xffff84cd.toInt()).toShort(),
                    (bodyKeySeed2 xor 0x5e6c).inv().toShort()
                ) to content
            )
        )
    )
    // Suspends until the call completes, then the result is matched against the three result types
    // handled below.
    val result = RequestRunner.execute(builder.getCallResult(), stype)
    if (result is ApiResultSuccess<*>) {
        val wrapper = result.value as ApiResponse3<Any?>
        viewModel.progress.value = false
        (viewModel.mutableDetail as MutableLiveData<Any?>).value = wrapper.result
    }
    // Extra key of the result intent, decoded at runtime from an encoded literal
    val extraKeyShift = (StringSeed.current() xor 0x79b3).toShort()
    val extraKeyOffset = (StringSeed.current() xor 0x7960).toShort()
    val extraKeyCodes = IntArray("".length)
    val extraKeyReader = CharReader("")
    var extraKeyLength = 0
    while (extraKeyReader.hasMore()) {
        val code = extraKeyReader.nextChar()
        val codec = CharCodec.of(code)
        extraKeyCodes[extraKeyLength] =
            codec.fromValue(codec.toValue(code) - (extraKeyShift + extraKeyLength) - extraKeyOffset)
        extraKeyLength++
    }
    val extraKey = String(extraKeyCodes, 0, extraKeyLength)
    // The error branch shows the message from the returned error info.
    if (result is ApiResultError) {
        val errorInfo = result.error
        viewModel.progress.value = false
        viewModel.showDialogMessage.value = ConfirmRequest(
            errorInfo.message, ConfirmActionType.WITH_RESULT,
            requestCode = 327,
            data = Intent().putExtra(extraKey, content)
        )
    } else if (result is ApiResultFailure) {
        val exception = result.exception
        val message = exception.message
        // A null or blank exception message is replaced by a decoded default, so the dialog always
        // has text. ApiResponse48 is built with false and -1 only to carry that message.
        val fallbackError = ApiResponse48(false, -1,
            if (message.isNullOrBlank()) {
                MessageDecoder.decode("", (MessageSeed.current() xor 0x6b91).toShort())
            } else {
                message
            }
        )
        viewModel.progress.value = false
        viewModel.showDialogMessage.value = ConfirmRequest(
            fallbackError.message, ConfirmActionType.WITH_RESULT,
            requestCode = 327,
            data = Intent().putExtra(extraKey, content)
        )
    }
}
