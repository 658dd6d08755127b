/*
 * Loads the details of one support inquiry, identified by its numeric id, through an authenticated
 * GET. The suspend function turns the callback-based request into a coroutine call. The target
 * type token and the continuation are passed to the listener, which produces the ApiResult the
 * caller receives on resumption.
 */
package com.milevo.payapp.menu.support.inquiry.detail.repository

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import com.milevo.payapp.model.support.inquiry.detail.InquiryDetail
import app.ui.ApiResponseCallback as ApiContinuationListener
import app.ui.ApiResult12 as ApiResult
import app.ui.BaseRepository
import app.ui.InquiryDetailTypeToken
import kotlin.coroutines.suspendCoroutine

class InquiryDetailRepository : BaseRepository() {

    companion object {
        const val TAG: String = ""
    }

    val encodedPath: String = ""

    suspend fun getInquiryDetail(inquiryId: Int): ApiResult<InquiryDetail> {
        val type = InquiryDetailTypeToken().type
        // The inquiry id goes into a request header as its decimal string, for example 42 becomes
        // "42", instead of going into the URL path.
        val additionalHeader = mutableMapOf(
            "" to inquiryId.toString()
        )

        // The coroutine suspends here until the listener resumes the continuation with the parsed
        // result or an error result.
        return suspendCoroutine { continuation ->
            ApiUrlV2.INQUIRY_DETAIL.requestAuthHeader(
                PaycoApplication.instance,
                ApiUrlMethodType.GET,
                additionalHeader,
                ApiContinuationListener("", type, continuation)
            )
        }
    }
}
