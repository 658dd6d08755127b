/*
 * Fetches the customer-support home's new-answer data with an authenticated GET and exposes it as
 * a suspend function. The callback-style request is wrapped in a coroutine, and the caller stays
 * suspended until the listener resumes the continuation it is given.
 */
package com.milevo.payapp.menu.support.home.repository

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import app.ui.ApiResponseCallback as ApiContinuationListener
import app.ui.ApiResult12 as ApiResult
import app.ui.BaseRepository
import app.ui.NewAnswer
import app.ui.NewAnswerTypeToken
import kotlin.coroutines.suspendCoroutine

class NewAnswerRepository : BaseRepository() {

    companion object {
        const val TAG: String = ""
    }

    val encodedPath: String = ""

    suspend fun getNewAnswer(): ApiResult<NewAnswer> {
        // The target Type is read from a token object so the listener has the full generic type at
        // runtime.
        val type = NewAnswerTypeToken().type

        // If the listener never resumes the continuation, the caller waits forever. Resuming it
        // twice throws IllegalStateException.
        return suspendCoroutine { continuation ->
            ApiUrlV2.CUSTOMER_SUPPORT_HOME_NEW_ANSWER.requestAuthHeader(
                PaycoApplication.instance,
                ApiUrlMethodType.GET,
                null,
                ApiContinuationListener("", type, continuation)
            )
        }
    }
}
