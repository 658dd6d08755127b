/*
 * Loads inquiry-writing info into InquiryWriteViewModel when run as a suspend block. It raises
 * progress and suspends on a GET request for ApiUrlV2.INQUIRY_WRITE_INFO. On success it fills the
 * service categories and terms, then preselects categories by the constructor's sequence numbers
 * or clears the selections. Error statuses lower progress and post a confirm dialog with the
 * result message.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.model.support.inquiry.write.InquiryWriteInfo
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope

class InquiryWriteInfoLoader(
    private val viewModel: InquiryWriteViewModel,
    private val serviceCategorySeq: Int,
    private val questionCategorySeq: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progress.value = true
        val writeState = viewModel.writeState.value
        // Bridges the callback-style request into this coroutine, which stays suspended until the
        // continuation passed to ApiContinuationCallback is resumed.
        val result = suspendCoroutine<ApiResult<InquiryWriteInfo>> { continuation ->
            val type = InquiryWriteInfoTypeToken().type
            // The request path is decoded at runtime.
            val pathSalt = (CipherSalt.value() xor 0x131a).toShort()
            val pathCodes = IntArray("".length)
            val pathReader = CodePointReader("")
            var pathLength = 0
            while (pathReader.hasNext()) {
                val codePoint = pathReader.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                // Keys repeat by position modulo the table size, and each position also adds its
                // index to the salt before the xor and subtraction.
                val key = CipherTable.KEYS[pathLength % CipherTable.KEYS.size]
                pathCodes[pathLength] = codec.encode(codec.decode(codePoint) - (key.toInt() xor (pathSalt + pathLength)))
                pathLength++
            }
            // Only the first pathLength slots hold written code points.
            val path = String(pathCodes, 0, pathLength)
            ApiRequester.request(
                ApiUrlV2.INQUIRY_WRITE_INFO,
                PaycoApplication.instance,
                ApiUrlMethodType.GET,
                null,
                ApiContinuationCallback(path, type, continuation),
            )
        }
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                val info = result.data
                // A null payload yields an empty category list and null terms.
                viewModel.serviceCategories.value = info?.serviceCategories ?: emptyList()
                viewModel.inquiryTerms.value = info?.inquiryTerms
                // A positive seq preselects the first category with that seq; for example, seq 3
                // with no matching category leaves the current selection as it was.
                if (serviceCategorySeq > 0) {
                    viewModel.serviceCategories.value
                        ?.firstOrNull { it.serviceCategorySeq == serviceCategorySeq }
                        ?.let { viewModel.selectServiceCategory(it) }
                    if (questionCategorySeq > 0) {
                        // Looked up inside selectedServiceCategory as it stands after the step
                        // above.
                        viewModel.selectedServiceCategory.value?.questionCategories
                            ?.firstOrNull { it.questionCategorySeq == questionCategorySeq }
                            ?.let { viewModel.selectQuestionCategory(it) }
                    } else {
                        viewModel.selectedQuestionCategory.value = null
                    }
                } else {
                    // A zero or negative seq clears both selections.
                    viewModel.selectedServiceCategory.value = null
                    viewModel.selectedQuestionCategory.value = null
                }
            }
            // Each of these three statuses lowers progress and shows the result message in a
            // default confirm dialog; any other status leaves every value untouched.
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DEFAULT)
            }
            else -> Unit
        }
    }
}
