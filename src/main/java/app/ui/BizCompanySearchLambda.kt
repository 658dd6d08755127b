/*
 * Runs a company search and turns its outcome into AuthBizUiStates state. search() turns progress
 * on, posts the current query to the company search endpoint, and branches on three result kinds.
 * A success either fills the companies list or picks EMPTY, while an error response or a thrown
 * failure both show a default dialog with the company error text. Progress is cleared in every
 * branch before any other state is set.
 */
package app.ui

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.InvocationTargetException

internal class BizCompanySearchLambda(
    private val viewModel: AuthBizUiStates,
    private val context: Context
) {
    suspend fun search() {
        // Progress goes on before the request, and each result branch turns it off again.
        viewModel.progress.value = true
        val apiClient = viewModel.companyApi
        val searchQuery = viewModel.queryInput.value
        // An anonymous TypeToken subclass keeps the generic ApiPayload<CompanyListResponse> type
        // at runtime, so the response can be parsed into it.
        val typeToken = object : TypeToken<ApiPayload<CompanyListResponse>>() {}.type
        val param = ApiRequest6().apply {
            endpoint = ApiUrls.BIZ_COMPANY_URL.BIZ_COMPANY_SEARCH.getURL()
            method = RequestMethod.POST
            setQueryParams(hashMapOf("" to searchQuery))
            async = true
        }

        when (val result = ApiClient.executeRequest(param.getCallResult(), typeToken)) {
            is ApiSuccess -> {
                val payload = result.value
                viewModel.progress.value = false
                // queryInput is read again here, so lastQuery holds the input as it is now, which
                // can differ from the query sent if it changed during the request.
                viewModel.lastQuery.value = viewModel.queryInput.value
                // EMPTY is chosen when the success flag equals the list's emptiness: success with
                // no companies gives true == true. Otherwise the companies are copied in and
                // RESULT is shown.
                viewModel.uiState.value = if (payload.isSuccess() == payload.result.companies.isEmpty()) {
                    AuthBizUiStates.AuthBizCompanySearchUIState.EMPTY
                } else {
                    SnapshotListUtil2.replaceContents(viewModel.companies, payload.result.companies)
                    AuthBizUiStates.AuthBizCompanySearchUIState.RESULT
                }
            }
            is ApiError2 -> {
                val retMessage = result.source
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = DialogMessage(
                    // The error text comes from a method looked up by name and invoked on the context
                    uiMsg = kotlin.runCatching {
                        Class.forName("").getMethod(
                            "",
                            Int::class.javaPrimitiveType
                        ).apply { isAccessible = true }
                            .invoke(
                                context,
                                AppResources2.string.biz_company_error_message
                            ) as String
                    }.getOrElse {
                        // An InvocationTargetException is unwrapped and its cause rethrown instead
                        // of the reflection wrapper. Any other failure is rethrown unchanged.
                        throw if (it is InvocationTargetException) {
                            it.cause!!
                        } else {
                            it
                        }
                    },
                    actionType = ConfirmActionType.DEFAULT
                )
            }
            is ApiFailure -> {
                val exception = result.exception

                val retMessage = ErrorInfo3(
                    resultRequired = false,
                    errCode = -1,
                    resultMessage = exception.message.takeUnless { it.isNullOrBlank() }
                        ?: ""
                )
                viewModel.progress.value = false
                // The dialog text matches the error branch, so a thrown failure and an error
                // response look the same to the user.
                viewModel.showDialogMessage.value = DialogMessage(
                    // The error text comes from a method looked up by name and invoked on the context
                    uiMsg = kotlin.runCatching {
                        Class.forName("").getMethod(
                            "",
                            Int::class.javaPrimitiveType
                        ).apply { isAccessible = true }
                            .invoke(
                                context,
                                AppResources2.string.biz_company_error_message
                            ) as String
                    }.getOrElse {
                        throw if (it is InvocationTargetException) {
                            it.cause!!
                        } else {
                            it
                        }
                    },
                    actionType = ConfirmActionType.DEFAULT
                )
            }
        }
    }
}
