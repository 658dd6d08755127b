/*
 * Sends a Seoul Sudo registration for a certificate and reports the outcome through
 * InvoiceSudoViewModel's observable fields. run raises progress, calls onRequestStarted, builds a
 * JSON body from the serial number, subject and expiry, and adds the wallet token only when
 * present. It then suspends until the callback bridge resumes it with an ApiResult3. handleResult
 * turns that status into success data, a Notice2 or a confirm dialog.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.InvoiceSeoulSudoRegisterInfo
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

/**
 * Seoul Sudo 등록 요청
 *  - 성공 시 화면 이동(라우팅)을 하지 않고, data만 liveData에 전달하는 구조
 */
class SudoRegisterRequest(
    private val viewModelData: InvoiceSudoViewModel,
    private val certificateSerialNumber: String,
    private val certificateSubject: String,
    private val certificateExpiredAt: String,
    private val walletToken: String?
) {

    /**
     * Progress and the start notice are set before suspending, so observers see the loading state
     * for as long as the request is in flight.
     */
    suspend fun run() {
        viewModelData.progress.value = true
        InvoiceSudoViewModel.onRequestStarted(viewModelData)

        // suspendCoroutine holds run until ApiCallContinuation resumes this continuation, and
        // handleResult runs only after that.
        val result = suspendCoroutine<ApiResult3<SeplParameterHelper3<InvoiceSeoulSudoRegisterInfo>>> { continuation ->
            val serialNumberKey = KeyNameDecoder.decode("", (SeedProvider.current() xor 0xffff8d79.toInt()).toShort())
            val subjectKey = DualKeyDecoder.decode(
                "",
                (SaltProvider.current() xor 0xfeb).toShort(),
                (SaltProvider.current() xor 0x1ee5).toShort()
            )
            // 인코딩된 키 문자열을 코드포인트 단위로 복원
            val firstKey = (SeedProvider.current() xor -534).toShort()
            val stepKey = (SeedProvider.current() xor -8501).toShort()
            val encodedKey = ""
            val codePoints = IntArray(encodedKey.length)
            val iterator = CodePointIterator(encodedKey)
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is decoded, shifted by firstKey xor (index * stepKey), and
                // re-encoded, so the shift depends on position: index 0 uses firstKey and index 1
                // uses firstKey xor stepKey.
                codePoints[index] = codec.encode((firstKey.toInt() xor (index * stepKey)) + codec.decode(codePoint))
                index++
            }
            // The array is sized by char count, but a surrogate pair yields a single code point,
            // so only the first index entries are used.
            val expiredAtKey = String(codePoints, 0, index)

            val params = hashMapOf(
                serialNumberKey to certificateSerialNumber,
                subjectKey to certificateSubject,
                expiredAtKey to certificateExpiredAt
            )
                .also {
                    // A null or blank token is left out of the body entirely.
                    if (!walletToken.isNullOrBlank()) {
                        it[DualKeyDecoder.decodeAlternate(
                            "",
                            (MaskProvider.current() xor 0x1825).toShort(),
                            (MaskProvider.current() xor 0x374).toShort()
                        )] = walletToken
                    }
                }
            // The anonymous TypeToken subclass keeps the full generic type that erasure would
            // lose, so the response can be parsed into the nested wrapper.
            val type = object : TypeToken<SeplParameterHelper3<InvoiceSeoulSudoRegisterInfo>>() {}.type
            ApiRequestHelper.post(
                ApiUrlV2.SEOUL_SUDO_REGISTER,
                PaycoApplication.instance,
                JSONObject(params),
                ApiCallContinuation(
                    LabelDecoder.decode("", (NonceProvider.current() xor 0xffffa045.toInt()).toShort()),
                    type,
                    continuation
                )
            )
        }
        handleResult(result = result)
    }

    private fun handleResult(result: ApiResult3<SeplParameterHelper3<InvoiceSeoulSudoRegisterInfo>>) {
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModelData.progress.value = false
                viewModelData.seoulSudoRegisterInfo.postValue(result.data?.data)
            }
            CoroutineApiStatus.API_ERROR -> {
                viewModelData.progress.value = false
                // For this code the notice takes its title and message from the response body,
                // while other API errors show result.message in a dialog.
                if (result.errorCode == 18000) {
                    viewModelData.statusLiveData.postValue(Notice2(result.data?.title, result.data?.message))
                } else {
                    viewModelData.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.CONFIRM)
                }
            }
            CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.PARSE_ERROR -> {
                viewModelData.progress.value = false
                viewModelData.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.CONFIRM)
            }
            else -> Unit
        }
    }
}
