/*
 * Wraps a single inquiry as questionDetail, which is null by default.
 */
package com.milevo.payapp.model.support.inquiry.detail

import com.milevo.payapp.model.support.inquiry.Inquiry

data class InquiryDetail(
    val questionDetail: Inquiry? = null
)
