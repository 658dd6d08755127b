/*
 * Captures the generic type ApiResponse3<InquiryDetail> for Gson, which erasure would otherwise
 * lose.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.support.inquiry.detail.InquiryDetail

class InquiryDetailTypeToken() : TypeToken<ApiResponse3<InquiryDetail>>()
