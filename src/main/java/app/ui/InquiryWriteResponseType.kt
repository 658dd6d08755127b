/*
 * Gson TypeToken subclass keeping ApiResponse3<InquiryWriteInfo> readable at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.support.inquiry.write.InquiryWriteInfo

class InquiryWriteResponseType : TypeToken<ApiResponse3<InquiryWriteInfo>>()
