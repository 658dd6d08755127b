/*
 * Loads the affiliate member's info with a GET request when run as a suspend block, and reports
 * the outcome through the view model's observable values. The progress flag is raised first and
 * lowered again in each of the success, error and failure branches. A success stores the parsed
 * member info and its affiliate user type. An error or an exception shows a dismiss-only confirm
 * dialog and sends an error log.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope

class LoadInvoiceStateLambda(
    private val viewModel: CouponSharePointViewModel2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progress.value = true
        
        // 요청 설정
        val requestBuilder = ApiRequest6()
        // Endpoint and method are set on the builder here, before getCallResult hands the call to
        // okhttpRequest below.
        requestBuilder.apply {
            // V2 API 호출
            endpoint = ApiUrlV2.AFFILIATE_USER_INFO.getUrl()
            method = RequestMethod.GET
        }
        
        // 응답 처리
        val result: ApiResult<ResponseHolder<InvoiceInfo>> = okhttpRequest(
            requestBuilder.getCallResult(),
            ResponseTypeToken3().type,
        )
        
        // 성공 처리
        if (result is SuccessResult) {
            val responseHolder = result.data
            viewModel.progress.value = false
            
            val info: InvoiceInfo = responseHolder.result
            viewModel.memberInfo.value = info
            
            // 회원 타입 설정
            val userType = AffiliateUserTypes.AFFILIATE_USER_TYPE
                .valueOf(info.affiliateUserType)
            viewModel.affiliateUserType.value = userType
        }
        
        // Computed once and prepended to the logged message in both the error branch and the
        // failure branch.
        val logPrefix = StringDecoder.decode("", (KeySource.value() xor 0x28d3).toShort())
        
        // 실패 처리
        if (result is ErrorResult) {
            val errorHolder = result.error
            
            viewModel.progress.value = false
            
            viewModel.showDialogMessage.value = ConfirmRequest(
                errorHolder.message,
                ConfirmActionType.DISMISS
            )
            Log2.e.printSend(
                CharDecoder.decode("", (SeedSource.value() xor 0x4611).toShort()),
                logPrefix + errorHolder.message
            )
        } else if (result is FailureResult) {
            // 예외로 인한 실패 처리
            var message = result.throwable.message
            // An exception whose message is null or blank gets a fixed decoded text instead, which
            // then goes to both the dialog and the log.
            if (message.isNullOrBlank()) {
                message = TextDecoder.decode("", (SaltSource.value() xor 0x6a85).toShort())
            }
            // Wrapping the text in a holder lets this branch build the dialog and the log the same
            // way the error branch does.
            val errorHolder = ApiResponse48(false, -1, message)
            
            viewModel.progress.value = false
            
            viewModel.showDialogMessage.value = ConfirmRequest(
                errorHolder.message,
                ConfirmActionType.DISMISS
            )
            Log2.e.printSend(
                CharDecoder.decode("", (SeedSource.value() xor 0x4611).toShort()),
                logPrefix + errorHolder.message
            )
        }
    }
}
