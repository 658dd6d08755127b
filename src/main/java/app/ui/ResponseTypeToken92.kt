/*
 * Captures ApiResponse3<InquiryTicket> as a full generic type so Gson can deserialize into it.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken92 : TypeToken<ApiResponse3<InquiryTicket>>()
