package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.support.inquiry.write.InquiryWriteInfo

/**
 * Gson type token for a response that wraps [InquiryWriteInfo].
 */
internal class InquiryWriteInfoTypeToken : TypeToken<PayApiResponse<InquiryWriteInfo>>()
