/*
 * Loads one page of the merchant list for a given number into SudoMerchantListViewModel. It turns
 * the progress flag on and builds three query parameters under keys computed at run time. It sends
 * a GET to SUDO_MERCHANT_LIST through RequestBuilder3 and ApiRequest3, then suspends until
 * ApiCallContinuation resumes it. A SUCCESS status posts the result to merchantList. API_ERROR,
 * PARSE_ERROR and SERVER_ERROR each clear progress and show a dismiss dialog with the response
 * message.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope
import java.util.LinkedHashMap
import kotlin.coroutines.suspendCoroutine

/**
 * The constructor values are captured once and sent as the request's sudoNo, pageNo and pageSize
 * parameters.
 */
class SudoRegisterCoroutine(
    val viewModel: SudoMerchantListViewModel,
    val sudoNo: String,
    val pageNo: Int,
    val pageSize: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Progress is set before suspending so the loading state covers the whole request; each
        // handled status below resets it.
        viewModel.progress.value = true
        val api = viewModel.sudoApi.value
        val obj = suspendCoroutine<ApiResult12<ApiResponse3<MerchantListResponse>>> {
            val type = MerchantListTypeToken().type
            // LinkedHashMap keeps the parameters in insertion order: sudoNo, then pageNo, then
            // pageSize.
            val linkedHashMap = LinkedHashMap<String, String>()

            val sudoNoSeed = SeedProvider3.getSeedValue()
            val sudoNoShift = (sudoNoSeed xor 23339).toShort()
            val sudoNoKeyCodes = IntArray("".length)
            val sudoNoChars = CodePointIterator("")
            var sudoNoLength = 0
            while (sudoNoChars.hasNext()) {
                val code = sudoNoChars.nextChar()
                val codec = CharCodec.forCode(code)
                val measure = codec.measure(code)
                // Each character is lowered by twice the shift plus its index; for example, a
                // shift of 4 at index 1 subtracts 9.
                sudoNoKeyCodes[sudoNoLength] = codec.transform(measure - (sudoNoShift + sudoNoShift + sudoNoLength))
                sudoNoLength++
            }
            linkedHashMap[String(sudoNoKeyCodes, 0, sudoNoLength)] = sudoNo

            val pageNoSeed = OffsetSeedProvider.getSeedValue()
            val pageNoShift = (pageNoSeed xor 10831).toShort()
            val pageNoKeyCodes = IntArray("".length)
            val pageNoChars = CodePointIterator("")
            var pageNoLength = 0
            while (pageNoChars.hasNext()) {
                val code = pageNoChars.nextChar()
                val codec = CharCodec.forCode(code)
                val measure = codec.measure(code)
                // Unlike the sudoNo key, this one adds the shift and the index to each character
                // instead of subtracting them.
                pageNoKeyCodes[pageNoLength] = codec.transform(pageNoShift + pageNoLength + measure)
                pageNoLength++
            }
            linkedHashMap[String(pageNoKeyCodes, 0, pageNoLength)] =
                pageNo.toString()

            val pageSizeSeed = SeedProvider3.getSeedValue()
            val pageSizeShift = (pageSizeSeed xor 18213).toShort()
            val pageSizeKeyCodes = IntArray("".length)
            val pageSizeChars = CodePointIterator("")
            var pageSizeLength = 0
            while (pageSizeChars.hasNext()) {
                val code = pageSizeChars.nextChar()
                val codec = CharCodec.forCode(code)
                val measure = codec.measure(code)
                // Each character is raised by three times the shift plus its index; a shift of 2
                // at index 0 adds 6.
                pageSizeKeyCodes[pageSizeLength] = codec.transform(pageSizeShift + pageSizeShift + pageSizeShift + pageSizeLength + measure)
                pageSizeLength++
            }
            linkedHashMap[String(pageSizeKeyCodes, 0, pageSizeLength)] =
                pageSize.toString()

            val f = RequestBuilder3()
            f.reference = ApiUrlV2.SUDO_MERCHANT_LIST.getUrl()
            f.setMethodType(ApiUrlMethodType.GET)
            val tagSeed = MaskSeedProvider.getSeedValue()
            val tagSeed2 = MaskSeedProvider.getSeedValue()
            f.callback = ApiCallContinuation(
                StringDecoderN.transformString("", (tagSeed.inv() xor 0x6212).toShort(), (tagSeed2.inv() xor 0x6210).toShort()),
                type,
                it
            )
            // The params are attached after the URL, method and callback, and before execute, so
            // the request carries all three.
            f.params = linkedHashMap
            // Execution starts the call, and the result only arrives when the callback resumes the
            // continuation named it.
            ApiRequest3(f).execute()
        }
        when (obj.status) {
            CoroutineApiStatus.API_ERROR -> {
                viewModel.let {
                    it.progress.value = false
                    it.showDialogMessage.value = ConfirmRequest(
                        obj.message,
                        ConfirmActionType.DISMISS
                    )
                }
            }

            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // If data is null, null is posted, so observers of merchantList must accept an
                // empty value.
                viewModel.merchantList.postValue(obj.data?.result)
            }

            CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.let {
                    it.progress.value = false
                    it.showDialogMessage.value = ConfirmRequest(
                        obj.message,
                        ConfirmActionType.DISMISS
                    )
                }
            }

            // This branch does the same as API_ERROR and PARSE_ERROR, so the user sees the
            // server's message in a dismiss-only dialog.
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.let {
                    it.progress.value = false
                    it.showDialogMessage.value = ConfirmRequest(
                        obj.message,
                        ConfirmActionType.DISMISS
                    )
                }
            }

            else -> {}
        }
    }
}
