/*
 * Posts one or two certificates, a token, an amount and an extra value to the send-money
 * certificate endpoint, then reports the outcome to a CertViewModel. runStep raises progress and
 * builds the parameters inside suspendCoroutine. It launches the request with a callback that
 * holds the continuation, then clears progress and passes the result to processCertResult, which
 * sets either successState or errorState. Parameter keys are computed at run time.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

/**
 * Either certificate may be null, and a null one adds no entry to the request; isPrimary only
 * travels into SuccessState.
 */
class CertSubmitCoroutine(
    private val viewModel: CertViewModel,
    private val cert: NumberKeypadInfo.CertData?,
    private val secondCert: NumberKeypadInfo.CertData?,
    private val token: String,
    private val extraValue: String,
    private val amount: Long,
    private val isPrimary: Boolean,
) {
    suspend fun runStep() {
        // Stays true for the whole suspension and is reset only after the request resumes with a
        // result.
        viewModel.progress.value = true
        val repository = viewModel.repository

        // The block only builds and launches the request; the coroutine resumes when the callback
        // below completes the continuation.
        val result = suspendCoroutine<ApiResult12<Any>> { continuation ->
            val params = HashMap<String, Any?>()
            val fincDataKey = StringDecoder.decode("", (MaskSeed.get() xor 0x31e8).toShort())

            // Key under which each certificate's id is stored
            val certIdSeed = (KeySeed.get() xor 0xffff872d.toInt()).toShort()
            val certIdOffset = (KeySeed.get() xor 0xffff9407.toInt()).toShort()
            // Sized by the source's UTF-16 length, which is never below its code point count, so
            // the loop cannot overrun.
            val certIdChars = IntArray("".length)
            val certIdCursor = CodePointCursor("")
            var certIdLength = 0
            // Each code point is shifted down by certIdSeed plus its index and up by certIdOffset,
            // so the shift changes by one per position; at index 3 the loop subtracts certIdSeed +
            // 3.
            while (certIdCursor.hasNext()) {
                val codePoint = certIdCursor.next()
                val codec = CharCodec.of(codePoint)
                certIdChars[certIdLength] =
                    codec.encode(codec.decode(codePoint) - (certIdSeed + certIdLength) + certIdOffset)
                certIdLength++
            }
            val certIdKey = String(certIdChars, 0, certIdLength)

            // Both certificate maps use the same inner keys, certIdKey and fincDataKey, and differ
            // only in the outer key they are stored under.
            cert?.let {
                val certMap = HashMap<String, Any?>()
                certMap[certIdKey] = it.certId
                certMap[fincDataKey] = it.fincData
                params[DualKeyDecoder.decode(
                    "",
                    (SaltSeed.get() xor 0x7c4f).toShort(),
                    (SaltSeed.get() xor 0x8a4).toShort()
                )] = certMap
            }

            secondCert?.let {
                val certMap = HashMap<String, Any?>()
                certMap[certIdKey] = it.certId
                certMap[fincDataKey] = it.fincData
                val secondCertKeySeed = (KeySeed.get() xor 0xffffdd29.toInt()).toShort()
                val secondCertKeyStep = (KeySeed.get() xor 0xffffa024.toInt()).toShort()
                val secondCertKeyChars = IntArray("".length)
                val secondCertKeyCursor = CodePointCursor("")
                var secondCertKeyLength = 0
                while (secondCertKeyCursor.hasNext()) {
                    val codePoint = secondCertKeyCursor.next()
                    val codec = CharCodec.of(codePoint)
                    val mask = KeyTable.values[secondCertKeyLength % KeyTable.values.size].toInt()
                    secondCertKeyChars[secondCertKeyLength] = codec.encode(
                        codec.decode(codePoint) - (mask xor (secondCertKeyLength * secondCertKeyStep + secondCertKeySeed))
                    )
                    secondCertKeyLength++
                }
                params[String(secondCertKeyChars, 0, secondCertKeyLength)] = certMap
            }

            // Unlike the second-certificate key, this loop adds, not subtracts, mask xor (2 ×
            // tokenKeySeed + index × tokenKeyStep); at index 0 that term is mask xor twice the
            // seed.
            val tokenKeySeed = (SaltSeed.get() xor 0x6714).toShort()
            val tokenKeyStep = (SaltSeed.get() xor 0xcd3).toShort()
            val tokenKeyChars = IntArray("".length)
            val tokenKeyCursor = CodePointCursor("")
            var tokenKeyLength = 0
            while (tokenKeyCursor.hasNext()) {
                val codePoint = tokenKeyCursor.next()
                val codec = CharCodec.of(codePoint)
                val mask = KeyTable.values[tokenKeyLength % KeyTable.values.size].toInt()
                tokenKeyChars[tokenKeyLength] = codec.encode(
                    (mask xor (tokenKeySeed + tokenKeySeed + tokenKeyLength * tokenKeyStep)) + codec.decode(codePoint)
                )
                tokenKeyLength++
            }
            params[String(tokenKeyChars, 0, tokenKeyLength)] = token
            // amount is sent as its decimal string, so 15000L goes out as "15000".
            params[ShortKeyDecoder.decode("", (IndexSeed.get() xor 0xffff8a19.toInt()).toShort())] =
                amount.toString()
            params[TwoKeyDecoder.decode(
                "",
                (KeySeed.get() xor 0xffffa7e4.toInt()).toShort(),
                (KeySeed.get() xor 0xffff82d9.toInt()).toShort()
            )] = extraValue

            val request = ApiRequest9().apply {
                env = ApiUrlV2.SEND_MONEY_CERT
                method = ApiUrlMethodType.POST
                data = JSONObject(params as Map<*, *>)
                // The continuation is passed to this callback, the only shown path that resumes
                // the suspended call.
                callback = ApiCallContinuation<Any>(repository.tag, typeOf(Any::class.java), continuation)
            }
            ApiRequestExecutor(request).execute()
        }
        viewModel.progress.value = false
        processCertResult(isPrimary, result)
    }

    /**
     * SUCCESS carries secondCert and isPrimary into SuccessState. API_ERROR uses the server's
     * code, title and message when a response is present; otherwise, as with every other status,
     * the error gets code -1 and the result's own message.
     */
    private fun processCertResult(isPrimary: Boolean, result: ApiResult12<Any>) {
        when (result.statusCode) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.successState.value = SuccessState(secondCert, isPrimary)
            }
            CoroutineApiStatus.API_ERROR -> {
                val response = result.paycoResponse as ApiResponse<*>?
                if (response != null) {
                    viewModel.errorState.value = ErrorState(response.code, response.title, response.message)
                } else {
                    viewModel.errorState.value = ErrorState(-1, null, result.message)
                }
            }
            else -> {
                viewModel.errorState.value = ErrorState(-1, null, result.message)
            }
        }
    }
}
