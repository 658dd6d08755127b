/*
 * Fetches send-money data with a GET request and suspends until the continuation handed to
 * ApiCallback3 is resumed. The request uses the application instance as context, has no body, and
 * passes a callback holding the restored path and the Gson response type.
 */
package app.ui

import api.ApiClient4

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.model.home.finance.PaycoMainFinanceSendMoney
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class SendMoneyInfoLoader : BaseLoader() {
    /**
     * 송금 정보를 GET 으로 조회
     */
    suspend fun fetchSendMoney(): ApiResult12<PaycoMainFinanceSendMoney> = suspendCoroutine {
        val responseType = object : TypeToken<ApiResult12<PaycoMainFinanceSendMoney>>() {}.type
        val context = PaycoApplication.instance
        // 요청 경로 문자열 복원
        val key = (SaltSource.value() xor 0x526d).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.of(ch)
            // Here the key is XORed with the position before the character value is added, unlike
            // the button label's plain sum.
            chars[index] = codec.fromValue((key.toInt() xor index) + codec.toValue(ch))
            index++
        }
        val path = String(chars, 0, index)
        ApiClient4.requestDefault(ApiUrlV2.MAIN_FINANCE_SEND_MONEY, context, ApiUrlMethodType.GET, null, ApiCallback3(path, responseType, it))
    }

    companion object {
        const val NONE = 0

        @JvmField
        val TEXT: String = TextDecoder.decode("", (SaltSource.value() xor 0x542e).toShort())
    }
}
