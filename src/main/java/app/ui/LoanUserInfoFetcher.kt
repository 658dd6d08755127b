/*
 * Requests loan user info from the basic-input endpoint with a GET and routes the outcome into the
 * view model's LiveData. The suspending call turns progress on and builds parameters from the
 * optional token. It then suspends until the ApiRequest handler, which receives the continuation,
 * resumes it. The resumed value is matched by type: a plain value feeds user info, a terms group
 * code feeds the error stream, and a tagged value either posts a URL or opens a confirm dialog.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.menu.fitloan.model.LoanRequestUserInfo
import com.milevo.payapp.network.common.CommonCodeEnum
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class LoanUserInfoFetcher(
    private val viewModel: LoanViewModel,
    private val token: String?
) {
    suspend fun dispatchLoanFlow() {
        viewModel.progress.value = true

        val repository = viewModel.repository

        val params = HashMap<String, String>().apply {
            // The token is added only when it is non-null and not blank, so params may stay empty.
            if (!token.isNullOrBlank()) put("", token)
        }

        val finalResult = suspendCoroutine<Any> { cont: Continuation<Any> ->

            val request = RequestBuilder3().apply {
                reference = ApiEndpoints.FIT_LOAN.BASIC_INPUT.getUrl()
                setMethodType(ApiUrlMethodType.GET)
                resultCodes = listOf(
                    CommonCodeEnum.CODE_NEED_TERMS_AGREE_777010
                )
                this.params = params
                responseHandler = ApiRequest(
                    repository.requestTag,
                    LoanRequestUserInfo::class.java,
                    cont,
                    1701
                )
            }

            ApiRequest3(request).execute()
        }

        // The cast throws ClassCastException if the resumed value is not a TypedMarker.
        when (val y: TypedMarker = finalResult as TypedMarker) {
            is ValueResult -> {
                viewModel.progress.value = false
                (viewModel.userInfoLiveData as MutableLiveData<Any?>).postValue(y.value)
            }

            is TermsGroupKeyed -> {
                viewModel.progress.value = false
                viewModel.errorLiveData.postValue(y.termsGroupCode)
            }

            is TaggedValue -> {
                viewModel.progress.value = false
                when (y.sortOrder) {
                    // Only sortOrder 1702 posts the source's URL; any other order shows a default
                    // confirm dialog built from the key.
                    1702 -> viewModel.textLiveData.postValue(
                        y.source?.paycoAuthUrl
                    )
                    else -> viewModel.showDialogMessage.value =
                        ConfirmRequest( y.key, ConfirmActionType.DEFAULT)
                }
            }
        }
    }
}
