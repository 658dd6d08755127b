/*
 * Loads finance notices for FinanceHomeViewModel and writes the outcome back into its LiveData
 * fields. fetch raises the progress flag and builds a one-entry query map. It then suspends while
 * ApiRequest3 sends a GET to the finance notice URL, until ApiResponseCallback resumes it with an
 * ApiResult. The status of that result decides which view model fields are updated.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.model.home.financev2.notice.FinanceNotice
import com.ixdatro.payco.api.ApiUrlV2
import java.util.LinkedHashMap
import kotlin.coroutines.suspendCoroutine

class NoticeFetchCoroutine(
    private val viewModel: FinanceHomeViewModel
) {

    suspend fun fetch() {
        viewModel.progress.value = true

        val noticeRequest = viewModel.noticeApiLiveData.value as FinanceNoticeApi?

        val type = FinanceNoticeTypeToken().type
        val noticeRequestParam = LinkedHashMap<String, String>()
        // The query key and its value are each produced at runtime by a decoder, from a key
        // derived from a seed, so the map holds exactly one entry.
        val paramKeySeed = RandomGenerator.getSeedInt()
        val paramKey = ByteUtils4.decodeTextAlt(
            "",
            ((paramKeySeed or 0xffffbeb3.toInt()) and (paramKeySeed.inv() or (-16717).inv())).toShort()
        )
        val paramValueSeed = HeaderSeed.value()
        noticeRequestParam.put(
            paramKey,
            TextUnmasker.unmask(
                "",
                (((-10230).inv() and paramValueSeed) or (paramValueSeed.inv() and 0x27f5.inv())).toShort()
            )
        )

        // Suspends until the ApiResponseCallback holding cont resumes it, so the when below only
        // sees a finished result.
        val v = suspendCoroutine<ApiResult<FinanceNotice>> { cont ->
            val config = RequestBuilder3().apply {
                this.reference = ApiUrlV2.FINANCE_NOTICE.getUrl()
                setMethodType(ApiUrlMethodType.GET)
                this.params = noticeRequestParam
                this.responseHandler = ApiResponseCallback(
                    StringDecoder.xorDecode("", (RegisterBank.computeIntHash() xor 0x6925).toShort()),
                    type,
                    cont
                )
            }
            ApiRequest3(config).execute()
        }

        when (v.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                viewModel.notices.setValue((v.data as FinanceNotice?)?.notices)
                // True only when data is present and its notices list is non-empty; a null body
                // gives false.
                viewModel.hasNotices.setValue(
                    if (v.data != null && !(v.data as FinanceNotice).notices.isEmpty())
                        true
                    else
                        false
                )
            }
            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(v.message)
                viewModel.hasNotices.setValue(false)
            }
            // Parse and server errors clear the progress and notice flags without showing a dialog
            // and leave notices as they were.
            CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.progress.value = false
                viewModel.hasNotices.setValue(false)
            }
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.hasNotices.setValue(false)
            }
            else -> {}
        }
    }
}
