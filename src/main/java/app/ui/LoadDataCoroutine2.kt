/*
 * Loads the registered corp list for a ScopedLaunchViewModel inside a coroutine and raises the
 * progress flag first. The request is built with ApiRequestBuilder and run through a
 * ContinuationApiCallback, which resumes the suspended coroutine with an ApiResult12. On success
 * the data is posted to state. On an API, parse or server error an alert dialog shows the message.
 * Progress is cleared in both of those cases.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

class LoadDataCoroutine2(val viewModel: ScopedLaunchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progress.value = true
        // resolves the lazily created repository
        val pointConstants = viewModel.repository.value
        // The coroutine stays suspended until the callback resumes the continuation, and
        // suspendCoroutine fails if it is resumed more than once.
        val apiResult12 = suspendCoroutine<ApiResult12> { continuation ->
            val builder = ApiRequestBuilder()
            builder.url = ApiUrlV2.REGISTERED_CORP_LIST.toUrl()
            val type: Type = ResponseTypes.of(RegisteredCorpListResponse::class.java)
            val name = StringCipher.decode(
                "",
                (CipherSeed.value() xor -0x73eb).toShort(),
                (CipherSeed.value() xor -0x23f1).toShort()
            )
            builder.callback = ContinuationApiCallback(name, type, continuation)
            ApiRequest(builder).execute()
        }
        // Any other status leaves progress set to true and shows nothing.
        when (apiResult12.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // The data is asserted non-null, so a SUCCESS result without data throws here.
                viewModel.state.postValue(apiResult12.data!!)
            }
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(apiResult12.message, ConfirmActionType.ALERT)
            }
            else -> {}
        }
    }
}
