/*
 * Fetches the customer support home notices through a GET request made with requestAuthHeader, and
 * hands the result to coroutines as an ApiResult.
 */
package com.milevo.payapp.menu.support.home.repository

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import app.ui.ApiResult12 as ApiResult
import app.ui.BaseRepository
import app.ui.ApiResponseCallback as ContinuationApiCallback
import app.ui.CustomerSupportHomeNotices
import kotlin.coroutines.suspendCoroutine

class CustomerSupportHomeNoticeRepository: BaseRepository() {
    val key = ""

    companion object {
        const val TAG = ""
    }

    suspend fun fetchNotices(): ApiResult<CustomerSupportHomeNotices> {
        // suspendCoroutine suspends the caller until the continuation passed to the callback is
        // resumed, and nothing else here resumes it.
        return suspendCoroutine { continuation ->
            val listType = object : TypeToken<CustomerSupportHomeNotices>() {}.type
            // The TypeToken type built above is passed to the callback as the type to read the
            // response into.
            ApiUrlV2.CUSTOMER_SUPPORT_HOME_NOTICES.requestAuthHeader(
                PaycoApplication.instance,
                ApiUrlMethodType.GET,
                null,
                ContinuationApiCallback(
                    "",
                    listType,
                    continuation
                )
            )
        }
    }

}
